/*
 * Forwards the main-thread check and the app version code lookup to AppUtils unchanged.
 */
package cn.elnodex.channel.utils;

import android.content.Context;

import com.elnodex.utils.AppUtils;

public class CpAppUtils {

    public static boolean isMainThread() {
        return AppUtils.isMainThread();
    }

    public static int getAppVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context);
    }
}
