/*
 * Mutable holder for a media id, a like size, three image URL strings and a gsid, filled through
 * setters and read through getters; nothing is validated, so unset fields stay null.
 */
package com.obtetro.likeinstagram.purchaseBean;

public class PurchaseLikeBean {
    String mediaId;
    /**
     * Kept as a string, not a number, so the setter accepts any text and a reader must parse it
     * before counting with it.
     */
    String likeSize;
    String thumbnailurl;
    String lowresolutionurl;
    String standardresolutionurl;
    String gsid;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getLikeSize() {
        return likeSize;
    }

    public void setLikeSize(String likeSize) {
        this.likeSize = likeSize;
    }

    public String getThumbnailurl() {
        return thumbnailurl;
    }

    public void setThumbnailurl(String thumbnailurl) {
        this.thumbnailurl = thumbnailurl;
    }

    public String getLowresolutionurl() {
        return lowresolutionurl;
    }

    public void setLowresolutionurl(String lowresolutionurl) {
        this.lowresolutionurl = lowresolutionurl;
    }

    public String getStandardresolutionurl() {
        return standardresolutionurl;
    }

    public void setStandardresolutionurl(String standardresolutionurl) {
        this.standardresolutionurl = standardresolutionurl;
    }

    public String getGsid() {
        return gsid;
    }

    public void setGsid(String gsid) {
        this.gsid = gsid;
    }
}
