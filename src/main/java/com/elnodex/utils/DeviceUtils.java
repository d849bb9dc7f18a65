/*
 * Reads the screen orientation and the phone's IMEI from the system services.
 */
package com.elnodex.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /**
     * Only ORIENTATION_PORTRAIT counts as portrait; landscape and undefined both give false.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The phone's IMEI, or "" when the phone permission is missing or the system will not tell it.
     */
    public static String getImei(Context context) {
        // Without READ_PHONE_STATE the telephony service is never asked.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
