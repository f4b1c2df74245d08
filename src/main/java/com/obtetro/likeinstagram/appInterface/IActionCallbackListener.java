/*
 * Callback that reports a finished copy action together with a string of data.
 */
package com.obtetro.likeinstagram.appInterface;

public interface IActionCallbackListener {
    void onActionDone(CopyActionEnum copyActionEnum, String data);
}
