/*
 * A follower pack, built and read exactly like a LikeBean.
 */
package com.obtetro.likeinstagram.insBean;

/**
 * A follower pack: the same shape as a like pack.
 */
public class FansBean extends LikeBean {

    public FansBean(PurchaseType purchaseType, int count, double worth) {
        super(purchaseType, count, worth);
    }
}
