/*
 * Mutable holder for three strings, a receiver id, a follow size and a gsid, set and read through
 * plain accessors that check nothing, so any unset field stays null.
 */
package com.obtetro.likeinstagram.purchaseBean;

public class PurchaseFollowBean {
    String receiverId;
    String followSize;
    String gsid;

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getFollowSize() {
        return followSize;
    }

    public void setFollowSize(String followSize) {
        this.followSize = followSize;
    }

    public String getGsid() {
        return gsid;
    }

    public void setGsid(String gsid) {
        this.gsid = gsid;
    }
}
