package com.elnodex.utils;

import android.content.Context;

import cn.elnodex.channel.utils.CpSPUtil;

/**
 * Strings in the private "elnodex" preferences, Base64-encoded: the same store CpSPUtil keeps, so
 * both read what either writes.
 */
public class PrefStore {
    private static PrefStore instance;

    private final CpSPUtil store;

    private PrefStore(Context context) {
        store = CpSPUtil.getInstance(context);
    }

    public static synchronized PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    public String getString(String key, String... defValue) {
        return store.getString(key, defValue);
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }
}
