/*
 * Mutable pair of a hashtag category name and its detail text, with a getter and a setter for
 * each.
 */
package com.obtetro.likeinstagram.entity;

public class IHashtagDetailItem {
    private String mHashtagDetail;
    private String mHashtagCategoryName;

    /**
     * The category name comes first in the arguments, even though the detail field is declared
     * first.
     */
    public IHashtagDetailItem(String hashtagCategoryName, String hashtagDetail) {
        mHashtagDetail = hashtagDetail;
        mHashtagCategoryName = hashtagCategoryName;
    }

    public String getHashtagCategoryName() {
        return mHashtagCategoryName;
    }

    public void setHashtagCategoryName(String hashtagCategoryName) {
        this.mHashtagCategoryName = hashtagCategoryName;
    }

    public String getHashtagDetail() {
        return mHashtagDetail;
    }

    public void setHashtagDetail(String hashtagDetail) {
        this.mHashtagDetail = hashtagDetail;
    }
}
