/*
 * Reuses AdapterLike's rows, labels counts as coins, and reports a tapped pack's count and price
 * to IGoldOnClick.
 */
package com.obtetro.likeinstagram.adapter;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.appInterface.IGoldOnClick;
import com.obtetro.likeinstagram.insBean.LikeBean;

import java.util.ArrayList;

/**
 * Lists coin packs sold for store money; a tap reports the pack's coins and price.
 */
public class AdapterGold extends AdapterLike {
    private IGoldOnClick iGoldOnClick;

    public AdapterGold(ArrayList<LikeBean> goldBeanList) {
        super(goldBeanList);
    }

    public void setiGoldOnClick(IGoldOnClick iGoldOnClick) {
        this.iGoldOnClick = iGoldOnClick;
    }

    @Override
    protected int getCountText() {
        // The same string formats the pack's coin count and, for coin-priced packs, the price.
        return R.string.item_coins;
    }

    @Override
    protected void onItemClick(LikeBean likeBean) {
        if (iGoldOnClick != null) {
            // Passes only the count and worth, not the bean. Nothing happens while no listener is
            // set.
            iGoldOnClick.onGoldClick(likeBean.getCount(), likeBean.getWorth());
        }
    }
}
