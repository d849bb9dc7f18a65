/*
 * Shows toasts through ToastUtils; the three-argument form passes isLong on to showMessage.
 */
package cn.elnodex.channel.utils;

import android.content.Context;

import com.elnodex.utils.ToastUtils;

public class CpToastUtil {

    public static void show(Context context, String msg) {
        ToastUtils.show(context, msg);
    }

    public static void show(Context context, String msg, boolean isLong) {
        ToastUtils.showMessage(context, msg, isLong);
    }
}
