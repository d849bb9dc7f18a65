package com.elnodex.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
