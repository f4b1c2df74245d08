/*
 * Plain data holder for one profile page. It holds a user with an id, a name, a portrait URL,
 * follower and following counts, and a media block with the post count and the latest posts. Each
 * post node carries its id, thumbnail and display URLs, a video flag and a like count, which
 * AdapterUserLike and PostsFragment read to build the post grid. Nested beans are never created
 * here, so each stays null until set.
 */
package com.obtetro.likeinstagram.api;

import java.util.ArrayList;

/**
 * One entry of entry_data.ProfilePage: the profile's user with its counts and latest posts.
 */
public class ProfilePageBean {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * followed_by holds the number of followers and follows the number of accounts followed, each
     * wrapped in a CountBean.
     */
    public static class UserBean {

        private String id;
        private String username;
        private String profile_pic_url;
        private CountBean followed_by;
        private CountBean follows;
        private MediaBean media;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }

        public void setProfile_pic_url(String profile_pic_url) {
            this.profile_pic_url = profile_pic_url;
        }

        public CountBean getFollowed_by() {
            return followed_by;
        }

        public void setFollowed_by(CountBean followed_by) {
            this.followed_by = followed_by;
        }

        public CountBean getFollows() {
            return follows;
        }

        public void setFollows(CountBean follows) {
            this.follows = follows;
        }

        public MediaBean getMedia() {
            return media;
        }

        public void setMedia(MediaBean media) {
            this.media = media;
        }
    }

    /**
     * A bare count: followers, followings or likes.
     */
    public static class CountBean {

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * The number of posts and the latest of them.
     */
    public static class MediaBean {

        /**
         * The total number of posts, which can exceed the size of nodes, since nodes holds only
         * the latest of them.
         */
        private int count;
        private ArrayList<NodesBean> nodes;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ArrayList<NodesBean> getNodes() {
            return nodes;
        }

        public void setNodes(ArrayList<NodesBean> nodes) {
            this.nodes = nodes;
        }
    }

    /**
     * One post.
     */
    public static class NodesBean {

        /**
         * Accessors keep the snake_case of the field names, so callers use getThumbnail_src,
         * getDisplay_src and isIs_video.
         */
        private String id;
        private String thumbnail_src;
        private String display_src;
        private boolean is_video;
        /**
         * Read by AdapterUserLike without a null check, so every node shown in the grid needs it
         * set.
         */
        private CountBean likes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumbnail_src() {
            return thumbnail_src;
        }

        public void setThumbnail_src(String thumbnail_src) {
            this.thumbnail_src = thumbnail_src;
        }

        public String getDisplay_src() {
            return display_src;
        }

        public void setDisplay_src(String display_src) {
            this.display_src = display_src;
        }

        public boolean isIs_video() {
            return is_video;
        }

        public void setIs_video(boolean is_video) {
            this.is_video = is_video;
        }

        public CountBean getLikes() {
            return likes;
        }

        public void setLikes(CountBean likes) {
            this.likes = likes;
        }
    }
}
