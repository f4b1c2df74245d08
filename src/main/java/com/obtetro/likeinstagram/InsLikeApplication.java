/*
 * Keeps the one Application instance as a holder that every screen reads and writes, instead of
 * passing account data between screens. SearchActivity fills in the profile, the likes-server
 * session and the starting coin balance after a load. PurchaseActivity reads the name and session,
 * and rewrites the coin count after each order; setMedia records a chosen post and its thumbnail.
 * onCreate also sets up the GreenDao database before any screen queries it. The profile, session
 * and media getters call straight into their fields, so each setter must run before its getters.
 */
package com.obtetro.likeinstagram;

import android.app.Application;
import android.graphics.Bitmap;

import com.obtetro.likeinstagram.api.ProfilePageBean;
import com.obtetro.likeinstagram.databaseAPI.GreenDaoUtils;
import com.obtetro.likeinstagram.insBean.ServerBean;

/**
 * Holds the loaded account (its profile, its likes-server session and coins) and the post that
 * the user chose, for every screen.
 */
public class InsLikeApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null only before the application has been created.
     */
    private static InsLikeApplication instance;

    private ProfilePageBean.UserBean user;
    private ServerBean serverBean;
    /**
     * A copy of the balance that the screens show; it stays 0 until SearchActivity sets it from
     * the opened session.
     */
    private int goldCount;
    private ProfilePageBean.NodesBean media;
    private Bitmap bitmap;

    public static InsLikeApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before any activity starts, so SearchActivity can query stored user names in its
        // own onCreate.
        GreenDaoUtils.initGreenDao(this);
    }

    public ProfilePageBean.UserBean getInsUser() {
        return user;
    }

    public void setInsUser(ProfilePageBean.UserBean user) {
        this.user = user;
    }

    public String getInsUserId() {
        // Throws NullPointerException if no user has been set yet; the same holds for the other
        // profile getters.
        return user.getId();
    }

    public String getUserName() {
        return user.getUsername();
    }

    public String getUserPortraitUrl() {
        return user.getProfile_pic_url();
    }

    public int getFollowersCount() {
        return user.getFollowed_by().getCount();
    }

    public int getFollowingCount() {
        return user.getFollows().getCount();
    }

    public int getPostCount() {
        return user.getMedia().getCount();
    }

    public ServerBean getServerBean() {
        return serverBean;
    }

    public void setServerBean(ServerBean serverBean) {
        this.serverBean = serverBean;
    }

    public String getPurchaseSession() {
        // Needs setServerBean first; PurchaseActivity puts this session into every order URL.
        return serverBean.getSession();
    }

    public int getRewardCount() {
        return serverBean.getRewardCount();
    }

    public int getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    /**
     * The chosen post, and its thumbnail when it was already loaded (else null).
     */
    public void setMedia(ProfilePageBean.NodesBean media, Bitmap bitmap) {
        this.media = media;
        this.bitmap = bitmap;
    }

    public String getMediaId() {
        return media.getId();
    }

    public String getThumbnailurl() {
        return media.getThumbnail_src();
    }

    public String getLowresolutionurl() {
        // Gives the same thumbnail source as getThumbnailurl.
        return media.getThumbnail_src();
    }

    public String getStandardresolutionurl() {
        return media.getDisplay_src();
    }

    public int getLikeCount() {
        return media.getLikes().getCount();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
