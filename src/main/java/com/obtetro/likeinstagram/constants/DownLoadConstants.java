/*
 * Distinct int codes from 100 to 104, for request start, success and failure and for the stages of
 * loading user info.
 */
package com.obtetro.likeinstagram.constants;

public class DownLoadConstants {
    public static final int REQUEST_START = 100;
    public static final int REQUEST_SUCCESS = 101;
    public static final int REQUEST_FAILED = 102;
    public static final int LOAD_USER_INFO_ING = 103;
    public static final int LOAD_USER_INFO_FINISH = 104;
}
