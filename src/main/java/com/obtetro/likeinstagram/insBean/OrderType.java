/*
 * Three order kinds: likes, followers and coins.
 */
package com.obtetro.likeinstagram.insBean;

/**
 * What a store purchase is for; it picks the SKU and what follows once the purchase is verified.
 */
public enum OrderType {
    LIKE,
    FOLLOW,
    GOLD
}
