/*
 * Reads ad settings from manifest metadata into static fields when the application is created. It
 * starts the ad platform only when both an app id and an app key are present. Other code can then
 * read isAdInited and isOpenAdLog through these public fields.
 */
package cn.mibetia.supersdk.channel;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.ad.channel.open.AdPlatform;
import cn.elnodex.channel.utils.CpStringUtils;

public class OwnApplication extends MultiDexApplication {

    public static String TAG = OwnApplication.class.getSimpleName();
    public static boolean isAdInited = false;
    public static boolean isOpenAdLog = false;

    public static String adAppid = "";
    public static String adAppkey = "";

    @Override
    public void onCreate() {
        Log.i(TAG, "OwnApplication onCreate--- ");

        super.onCreate();

        adAppid = ManifestInfo.getMetaValue(this, "AD_APPID");
        adAppkey = ManifestInfo.getMetaValue(this, "AD_APPKEY");

        String openAdLog = ManifestInfo.getMetaValue(this, "OPEN_AD_LOG");
        if (!CpStringUtils.isEmpty(openAdLog)) {
            // Only the exact lowercase value "true" turns logging on. Any other value leaves it
            // false.
            if (openAdLog.equals("true")) {
                Log.i(TAG, "open log");
                isOpenAdLog = true;
            }
        }

        // If either value is empty, isAdInited stays false and initOfApp is not called.
        if (!CpStringUtils.isEmpty(adAppid) && !CpStringUtils.isEmpty(adAppkey)) {
            Log.i(TAG, "start AD init");
            isAdInited = true;
            AdPlatform.getInstance().initOfApp(this, adAppid, adAppkey,
                                               "ewan", isOpenAdLog);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Returns this instance instead of the base context, so callers get this subclass.
        return this;
    }
}
