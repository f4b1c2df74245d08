/*
 * Callback that hands the clicked FansBean to the listener registered for follow clicks.
 */
package com.obtetro.likeinstagram.appInterface;

import com.obtetro.likeinstagram.insBean.FansBean;

public interface IFollowOnClick {
    void onFollowClick(FansBean fansBean);
}
