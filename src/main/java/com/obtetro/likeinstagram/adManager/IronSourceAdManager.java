/*
 * Wraps the ironSource SDK behind one lazily created instance. init must run first with an
 * Activity, which PurchaseActivity does in onCreate. Each show method checks that an ad is ready:
 * the interstitial stays silent when none is, while the reward video and offer wall report it
 * through their return value.
 */
package com.obtetro.likeinstagram.adManager;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.obtetro.likeinstagram.constants.SystemConstants;

/**
 * The app's ads through the ironSource SDK. Each ad is shown only when the SDK has one ready; the
 * callers are told when it has none.
 */
public class IronSourceAdManager {
    private static IronSourceAdManager instance;

    /**
     * synchronized, so two threads calling at the same time cannot create two instances.
     */
    public static synchronized IronSourceAdManager getInstance() {
        if (instance == null) {
            instance = new IronSourceAdManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        // Passes the app key from SystemConstants; the show methods depend on this having run.
        IronSource.init(activity, SystemConstants.IRONSOURCE_APP_KEY);
    }

    public void showInterstitial() {
        // With no interstitial ready nothing happens, and the caller is not told.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    /**
     * @return false when no rewarded video is ready
     */
    public boolean showRewardVideo() {
        if (IronSource.isRewardedVideoAvailable()) {
            // Shows the video under the placement name from SystemConstants.
            IronSource.showRewardedVideo(SystemConstants.REWARD_VIDEO_PLACEMENT_NAME);
            return true;
        }
        return false;
    }

    /**
     * @return false when no offer wall is ready
     */
    public boolean showOfferWall() {
        if (IronSource.isOfferwallAvailable()) {
            IronSource.showOfferwall();
            return true;
        }
        return false;
    }
}
