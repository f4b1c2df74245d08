/*
 * Callback that takes the InsUserDetail whose used-user-name delete click fired.
 */
package com.obtetro.likeinstagram.appInterface;

import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;

public interface IInsUsedUserNameDeleteOnClick {
    void onUsedUserNameDeleteClick(InsUserDetail insUserDetail);
}
