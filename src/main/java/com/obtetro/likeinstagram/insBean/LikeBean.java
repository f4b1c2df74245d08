/*
 * One pack offered for sale: how it is paid, how much it gives and what it costs. count has no
 * setter, so it is fixed at construction, while the payment type and worth can change later.
 */
package com.obtetro.likeinstagram.insBean;

/**
 * One pack on sale: its count and its worth, in dollars for PAPER_MONEY or in coins for GOLD.
 */
public class LikeBean {
    private PurchaseType purchaseType;
    private int count;
    /**
     * A double, because store prices come as dollar amounts; coin prices fit as whole numbers.
     */
    private double worth;

    public LikeBean(PurchaseType purchaseType, int count, double worth) {
        this.purchaseType = purchaseType;
        this.count = count;
        this.worth = worth;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getCount() {
        return count;
    }

    public double getWorth() {
        return worth;
    }

    public void setWorth(double worth) {
        this.worth = worth;
    }
}
