package com.obtetro.likeinstagram.constants;

/**
 * 保存ins的通用常量
 */

public class InsConstants {
    /**
     * Base profile URL; the trailing slash lets a user name be appended directly.
     */
    public static final String INSTAGRAM_URL = "https://instagram.com/";
}
