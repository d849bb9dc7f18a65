package com.elnodex.utils;

import android.content.Context;

import cn.elnodex.channel.utils.CpSPUtil;

/**
 * Strings in the private "elnodex" preferences, Base64-encoded: the store CpSPUtil keeps, so both
 * read what either writes.
 */
public class PrefStore {
    private static PrefStore instance;

    private final Context appContext;

    private PrefStore(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    public String getString(String key, String... defValue) {
        return CpSPUtil.getInstance(appContext).getString(key, defValue);
    }

    public void putString(String key, String value) {
        CpSPUtil.getInstance(appContext).putString(key, value);
    }
}
