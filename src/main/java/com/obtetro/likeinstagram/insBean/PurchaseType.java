/*
 * Two payment kinds: store money or coins.
 */
package com.obtetro.likeinstagram.insBean;

/**
 * How a pack is paid: with store money (priced in dollars) or with coins.
 */
public enum PurchaseType {
    PAPER_MONEY,
    GOLD
}
