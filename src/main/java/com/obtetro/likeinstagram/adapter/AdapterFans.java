/*
 * Reuses AdapterLike's rows, labels counts as followers, and hands a tapped pack to
 * IFollowOnClick.
 */
package com.obtetro.likeinstagram.adapter;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.appInterface.IFollowOnClick;
import com.obtetro.likeinstagram.insBean.FansBean;
import com.obtetro.likeinstagram.insBean.LikeBean;

import java.util.ArrayList;

/**
 * Lists follower packs.
 */
public class AdapterFans extends AdapterLike {
    /**
     * Null until set, and taps are ignored while it is null.
     */
    private IFollowOnClick iFollowOnClick;

    public AdapterFans(ArrayList<FansBean> fansBeanList) {
        super(fansBeanList);
    }

    public void setiFollowOnClick(IFollowOnClick iFollowOnClick) {
        this.iFollowOnClick = iFollowOnClick;
    }

    @Override
    protected int getCountText() {
        return R.string.item_followers;
    }

    @Override
    protected void onItemClick(LikeBean likeBean) {
        if (iFollowOnClick != null) {
            // The cast holds because the only constructor takes a list of FansBean.
            iFollowOnClick.onFollowClick((FansBean) likeBean);
        }
    }
}
