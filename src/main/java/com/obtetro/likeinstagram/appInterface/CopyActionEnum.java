/*
 * Four kinds of copy action; IActionCallbackListener receives one alongside its data string.
 */
package com.obtetro.likeinstagram.appInterface;

public enum CopyActionEnum {
    COPY,
    COPY_INSTAGRAM,
    COPY_FACEBOOK,
    COPY_TWITTER
}
