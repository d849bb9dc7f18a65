/*
 * Holds a compile-time switch, false here, read as a common setting.
 */
package cn.elnodex.channel.utils;

public class CpConstants {

    public static final class common {

        /**
         * 是否在Dialog显示时隐藏NavigationBar
         */
        public static final boolean HIDE_NAVIGATION_BAR = false;
    }
}
