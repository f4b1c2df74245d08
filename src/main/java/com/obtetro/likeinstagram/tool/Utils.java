/*
 * Static UI helpers: screen width and dp-to-pixel conversion read the application instance's
 * display metrics, transformInt shortens large counts, and loadHashtagCategoryDetailData builds
 * hashtag items from string resources. That list is cached in a static map keyed by the localized
 * category text, so later calls return the same list object instead of rebuilding it.
 */
package com.obtetro.likeinstagram.tool;

import android.content.Context;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.entity.IHashtagDetailItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Utils {
    /**
     * Shared by every call and created on first need; the only entry ever put is keyed by
     * localized text, not by a resource id.
     */
    private static HashMap<String, List<IHashtagDetailItem>> mHashtagCategoryDetailDataList;

    public static int getDeviceWidth() {
        return InsLikeApplication.getInstance()
                .getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so 28; negative input truncates toward zero, so -10dp gives -27.
     */
    public static int dip2px(float dpValue) {
        final float scale = InsLikeApplication
                .getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Counts up to 10000, negatives included, get default-locale grouping, so 10000 prints as
     * "10,000" where comma is the separator; larger counts are divided by 1000 and truncated, so
     * 10999 gives "10k" and 1234567 gives "1234k".
     */
    public static String transformInt(int number) {
        if (number <= 10000) {
            DecimalFormat df = new DecimalFormat("#,###");
            return df.format(number);
        } else {
            int value = (int) (number / 1000.00);
            return value + "k";
        }
    }

    /**
     * Returns the cached list when the map is non-empty and holds an entry under the current
     * others-category text; otherwise builds 22 items, stores them under that text and returns
     * them.
     */
    public static List<IHashtagDetailItem> loadHashtagCategoryDetailData(Context context) {
        if (mHashtagCategoryDetailDataList != null
                && mHashtagCategoryDetailDataList.size() > 0) {
            // The key is resolved through the context, so after a locale change the lookup misses,
            // a fresh list is stored under the new text and the old entry stays.
            if (mHashtagCategoryDetailDataList.get(context.getString(
                    R.string.hashtag_category_main_others)) != null) {
                return mHashtagCategoryDetailDataList.get(context.getString(
                        R.string.hashtag_category_main_others));
            }
        } else {
            // Reached only when the map is null or empty; a non-empty map lacking the key is kept
            // and just gains the new entry.
            mHashtagCategoryDetailDataList = new HashMap<String, List<IHashtagDetailItem>>();
        }

        // Each item pairs a name string with its matching detail string; five shoutout/follow
        // items come first, then seventeen from the others group, in the order added.
        List<IHashtagDetailItem> hashTagDetailList = new ArrayList<IHashtagDetailItem>();

        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_shoutoutfollow_fslc)
                , context.getString(R.string.hashtag_category_shoutoutfollow_fslc_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_shoutoutfollow_follow)
                , context.getString(R.string.hashtag_category_shoutoutfollow_follow_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_shoutoutfollow_like)
                , context.getString(R.string.hashtag_category_shoutoutfollow_like_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_shoutoutfollow_comment)
                , context.getString(R.string.hashtag_category_shoutoutfollow_comment_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_shoutoutfollow_shoutout)
                , context.getString(R.string.hashtag_category_shoutoutfollow_shoutout_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_school)
                , context.getString(R.string.hashtag_category_others_school_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_work)
                , context.getString(R.string.hashtag_category_others_work_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_funny)
                , context.getString(R.string.hashtag_category_others_funny_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_quotes)
                , context.getString(R.string.hashtag_category_others_quotes_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_poetry)
                , context.getString(R.string.hashtag_category_others_poetry_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_kik)
                , context.getString(R.string.hashtag_category_others_kik_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_tumblr)
                , context.getString(R.string.hashtag_category_others_tumblr_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_snapchat)
                , context.getString(R.string.hashtag_category_others_snapchat_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_askfm)
                , context.getString(R.string.hashtag_category_others_askfm_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_money)
                , context.getString(R.string.hashtag_category_others_money_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_colors)
                , context.getString(R.string.hashtag_category_others_colors_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_spiritual)
                , context.getString(R.string.hashtag_category_others_spiritual_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_hijab)
                , context.getString(R.string.hashtag_category_others_hijab_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_lyrics)
                , context.getString(R.string.hashtag_category_others_lyrics_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_forpartypeople)
                , context.getString(R.string.hashtag_category_others_forpartypeople_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_fitness)
                , context.getString(R.string.hashtag_category_others_fitness_detail)));
        hashTagDetailList.add(new IHashtagDetailItem(context.getString(
                R.string.hashtag_category_others_truth)
                , context.getString(R.string.hashtag_category_others_truth_detail)));

        // The stored list is the same object returned now and on later calls, so a caller that
        // modifies it changes what later calls see.
        mHashtagCategoryDetailDataList.put(context.getString(R.string.hashtag_category_main_others), hashTagDetailList);
        return hashTagDetailList;
    }
}
