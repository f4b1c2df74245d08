package com.obtetro.likeinstagram.constants;

/**
 * 保存ins的通用常量
 */

public class InsConstants {
    /**
     * Base profile URL; the trailing slash lets a user name be appended directly. The system
     * property instagram.url points it elsewhere, e.g. at a server on this machine.
     */
    public static final String INSTAGRAM_URL = System.getProperty("instagram.url", "https://instagram.com/");
}
