/*
 * Wraps android.util.Log behind one switch, logEnable.
 */
package com.elnodex.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * The SDK's log. Logging is on until init, which keeps it on only for a debuggable app. The
 * varargs forms format the message with String.format first.
 */
public class LogUtils {
    /**
     * Every tag made by makeLogTag starts with this prefix; "InitRequests" becomes
     * "SuperAd_InitRequests".
     */
    private static final String TAG_PREFIX = "SuperAd_";

    /**
     * Starting as true means messages logged before init are still shown.
     */
    private static boolean logEnable = true;

    public static String makeLogTag(String group) {
        return TAG_PREFIX + group;
    }

    public static void init(Context context) {
        // The switch follows the FLAG_DEBUGGABLE bit of the app's ApplicationInfo.
        logEnable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static void v(String tag, String message) {
        if (logEnable) {
            Log.v(tag, message);
        }
    }

    /**
     * String.format runs before the switch is checked, so formatting still costs time and can
     * throw IllegalFormatException while logging is off.
     */
    public static void v(String tag, String format, Object... args) {
        v(tag, String.format(format, args));
    }

    public static void d(String tag, String message) {
        if (logEnable) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String format, Object... args) {
        d(tag, String.format(format, args));
    }

    public static void i(String tag, String message) {
        if (logEnable) {
            Log.i(tag, message);
        }
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, String.format(format, args));
    }

    public static void w(String tag, String message) {
        if (logEnable) {
            Log.w(tag, message);
        }
    }

    public static void w(String tag, String format, Object... args) {
        w(tag, String.format(format, args));
    }

    /**
     * These overloads pass the Throwable to Log, which prints its stack trace after the message.
     */
    public static void w(String tag, String message, Throwable t) {
        if (logEnable) {
            Log.w(tag, message, t);
        }
    }

    public static void e(String tag, String message) {
        if (logEnable) {
            Log.e(tag, message);
        }
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, String.format(format, args));
    }

    public static void e(String tag, String message, Throwable t) {
        if (logEnable) {
            Log.e(tag, message, t);
        }
    }
}
