/*
 * Callback that receives an int type and a double price when gold is clicked.
 */
package com.obtetro.likeinstagram.appInterface;

public interface IGoldOnClick {
    void onGoldClick(int type, double price);
}
