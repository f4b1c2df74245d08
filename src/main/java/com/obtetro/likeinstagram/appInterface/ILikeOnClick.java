/*
 * Callback that hands the clicked LikeBean to the registered listener.
 */
package com.obtetro.likeinstagram.appInterface;

import com.obtetro.likeinstagram.insBean.LikeBean;

public interface ILikeOnClick {
    void onLikeClick(LikeBean likeBean);
}
