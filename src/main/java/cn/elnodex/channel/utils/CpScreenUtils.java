/*
 * Answers portrait orientation by delegating to DeviceUtils.isPortrait unchanged.
 */
package cn.elnodex.channel.utils;

import android.content.Context;

import com.elnodex.utils.DeviceUtils;

public class CpScreenUtils {

    public static boolean isPortrait(Context context) {
        return DeviceUtils.isPortrait(context);
    }
}
