/*
 * Holds the two balances the server returns after a trade or an order, as plain ints with only
 * getters.
 */
package com.obtetro.likeinstagram.purchaseBean;

/**
 * The likes server's answer to a trade or an order: the user's coins, and a group balance that
 * takes precedence when positive.
 */
public class PurchaseResponseBean {
    private int balance;
    private int groupBalance;

    public int getBalance() {
        return balance;
    }

    public int getGroupBalance() {
        return groupBalance;
    }
}
