package com.elnodex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.elnodex.channel.utils.CpStringUtils;

public class StringUtil {

    /**
     * Same rule as CpStringUtils.isEmpty: null or "" is empty.
     */
    public static boolean isEmpty(CharSequence string) {
        return CpStringUtils.isEmpty(string);
    }

    /**
     * Puts text on the clipboard as plain text under the given clip label.
     */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
