/*
 * Shows a message as a toast. show always uses the short duration; showMessage picks long or short
 * from its flag.
 */
package com.elnodex.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String message) {
        showMessage(context, message, false);
    }

    public static void showMessage(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
