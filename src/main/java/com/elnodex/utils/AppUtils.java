package com.elnodex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

public class AppUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The application label from the manifest.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * The manifest versionCode, or 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Ends the app's process.
     */
    public static void exitApp(Context context) {
        Process.killProcess(Process.myPid());
    }
}
