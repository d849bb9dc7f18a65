/*
 * Holds a single mutable version code, 100, for the ad component.
 */
package cn.elnodex.channel.utils;

public class CpConstant {

    public static class version {
        public static int AD_VERSION_CODE = 100;
    }
}
