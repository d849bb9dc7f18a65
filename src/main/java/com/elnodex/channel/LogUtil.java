/*
 * Gives code in the channel package a logging entry point with level methods v, d, i, w and e.
 * Each level has a plain-message form and a format-with-arguments form, and w and e also take a
 * Throwable.
 */
package com.elnodex.channel;

import com.elnodex.utils.LogUtils;

/**
 * Every method forwards its arguments unchanged to com.elnodex.utils.LogUtils, so tag format,
 * level filtering and isLogEnable are all decided there.
 */
public class LogUtil {
    /**
     * Channel code that gets its tag here shares the tag scheme LogUtils uses everywhere else.
     */
    public static String makeLogTag(String group) {
        return LogUtils.makeLogTag(group);
    }

    public static boolean isLogEnable() {
        return LogUtils.isLogEnable();
    }

    public static void v(String tag, String message) {
        LogUtils.v(tag, message);
    }

    /**
     * The varargs arrive as one array and are passed on as that same array. Whether and how the
     * format is applied is decided in LogUtils.
     */
    public static void v(String tag, String format, Object... args) {
        LogUtils.v(tag, format, args);
    }

    public static void d(String tag, String message) {
        LogUtils.d(tag, message);
    }

    public static void d(String tag, String format, Object... args) {
        LogUtils.d(tag, format, args);
    }

    public static void i(String tag, String message) {
        LogUtils.i(tag, message);
    }

    public static void i(String tag, String format, Object... args) {
        LogUtils.i(tag, format, args);
    }

    public static void w(String tag, String message) {
        LogUtils.w(tag, message);
    }

    public static void w(String tag, String format, Object... args) {
        LogUtils.w(tag, format, args);
    }

    /**
     * A call such as w(tag, "msg", ex) picks this overload over the varargs one, because Java
     * prefers a match without varargs. The exception is therefore passed as a Throwable, not as a
     * format argument.
     */
    public static void w(String tag, String message, Throwable t) {
        LogUtils.w(tag, message, t);
    }

    public static void e(String tag, String message) {
        LogUtils.e(tag, message);
    }

    public static void e(String tag, String format, Object... args) {
        LogUtils.e(tag, format, args);
    }

    public static void e(String tag, String message, Throwable t) {
        LogUtils.e(tag, message, t);
    }
}
