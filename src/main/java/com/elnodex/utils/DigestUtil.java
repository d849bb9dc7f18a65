package com.elnodex.utils;

import cn.mibetia.supersdk.channel.MD5;

public class DigestUtil {

    /**
     * 32 lowercase hex characters of the MD5 of text, as MD5.toMD5 gives them.
     */
    public static String digest(String text) {
        return MD5.toMD5(text);
    }
}
