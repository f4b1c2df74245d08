/*
 * Callback that takes the clicked previously used user name as a plain string.
 */
package com.obtetro.likeinstagram.appInterface;

public interface IInsUsedUserNameOnClick {
    void onUsedUserNameClick(String userName);
}
