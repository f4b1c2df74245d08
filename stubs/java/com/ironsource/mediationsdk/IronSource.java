// Stand-in for the ironSource ads SDK (not served): never has an ad ready; see README.md.
package com.ironsource.mediationsdk;

import android.app.Activity;

/**
 * Stand-in for the ironSource ads SDK (an ad service, not served): it never has an interstitial,
 * a rewarded video or an offer wall ready, so nothing is ever shown.
 */
public class IronSource {

    public static void init(Activity activity, String appKey) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }

    /**
     * Always false; the ironSource SDK returns true once a video loads.
     */
    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(String placementName) {
    }

    public static boolean isOfferwallAvailable() {
        return false;
    }

    public static void showOfferwall() {
    }
}
