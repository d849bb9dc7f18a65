/*
 * Static helpers that keep the application context, send work and activity launches to the main
 * thread, and read or write a few values through PrefStore. appContext is null until init runs, so
 * getContext and enableMockTest depend on init having been called. One main-thread Handler is
 * created on first use and shared by runOnUiThread and the activity-launch helpers. When the
 * caller is already on the main thread, these helpers run the work at once; from any other thread
 * they post it. The stored values are the OAID, an activation entry and the main activity name,
 * and a name set in SDKConfigs takes precedence over the stored one.
 */
package com.elnodex.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elnodex.bean.GlobalData;
import com.elnodex.open.SimpleCallback;
import com.elnodex.utils.AppUtils;
import com.elnodex.utils.DigestUtil;
import com.elnodex.utils.PrefStore;
import com.elnodex.utils.StringUtil;
import com.elnodex.utils.ToastUtils;

import java.util.List;

public class AppHelper {

    /**
     * Holds the application context rather than the caller's context, so a static reference does
     * not keep an Activity alive; it stays null until init.
     */
    private static Context appContext;

    private static Handler mainHandler;

    private AppHelper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }


    /**
     * Builds the Handler on the first call and binds it to the main Looper, so anything posted
     * through it runs on the UI thread whichever thread posted it.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * On the main thread the task finishes before this method returns; from other threads it is
     * queued and runs later. A null runnable is ignored.
     */
    public static void runOnUiThread(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (AppUtils.isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable never runs inline and starts no
     * sooner than delay milliseconds later.
     */
    public static void runOnUiThread(final Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        getMainHandler().postDelayed(runnable, delay);
    }

    /**
     * Matches the fully qualified class name of each running service against serviceName by exact
     * equality; the first match returns true.
     */
    private static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Calls the callback once per service that resolves the intent, each time with an explicit
     * copy. For example, two matching services produce two callbacks, each pinned to its own
     * component.
     */
    private static void dispatchServiceIntents(Context context, Intent intent, SimpleCallback<Intent> callback) {
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkg = resolveInfo.serviceInfo.packageName;
            String cls = resolveInfo.serviceInfo.name;
            ComponentName componentName = new ComponentName(pkg, cls);
            // Works on a copy so that the caller's intent never gets a component set.
            Intent intent2 = new Intent(intent);
            intent2.setComponent(componentName);
            if (callback != null) {
                callback.callback(intent2);
            }
        }
    }

    /**
     * label is the text put on the clipboard under a fixed clip label, and an empty or null label
     * is copied as an empty string. content is only toast text and is shown only when it is not
     * empty.
     */
    public static void copyAndToast(Context context, String label, String content) {
        StringUtil.copyToClipboard(context.getApplicationContext(), "ewlabel", StringUtil.isEmpty(label) ? "" : label);
        if (!StringUtil.isEmpty(content)) {
            ToastUtils.show(context.getApplicationContext(), content);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller asks for it or when the context is not an
     * Activity, because Android requires a new task to start an activity from a non-Activity
     * context.
     */
    public static void startActivity(final Context context, final Class<?> clazz, boolean newTask) {
        final Intent intent = new Intent(context, clazz);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (AppUtils.isMainThread()) {
            context.startActivity(intent);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            });
        }
    }

    public static void startActivity(final Context context, final Class<?> clazz) {
        startActivity(context, clazz, false);
    }

    public static void startActivity(final Context context, final Intent intent) {
        startActivity(context, intent, false);
    }

    /**
     * Follows the same flag and threading rules as the class-based overload, but it adds the flag
     * to the caller's own intent object.
     */
    public static void startActivity(final Context context, final Intent intent, boolean newTask) {
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (AppUtils.isMainThread()) {
            context.startActivity(intent);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Adds no task flag; the result comes back through the given activity's onActivityResult with
     * requestCode.
     */
    public static void startActivityForResult(final Activity activity, final Intent intent, final int requestCode) {
        if (AppUtils.isMainThread()) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    activity.startActivityForResult(intent, requestCode);
                }
            });
        }
    }

    /**
     * Returns true only for a non-null activity that is not finishing and, from API 17 where
     * isDestroyed exists, not destroyed. Below API 17 a destroyed activity that is not finishing
     * still passes.
     */
    public static boolean isActivityValid(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the app id and sign key as "appId|signKey" and digests that text, so app id "a" with
     * key "b" digests "a|b". A null part is formatted as "null".
     */
    public static String getInitKey(Context context) {
        GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        String appId = globalData.getAppId();
        String signKey = globalData.getSignKey();
        String key = String.format("%s|%s", appId, signKey);
        return DigestUtil.digest(key);
    }

    // Shows a warning toast that the data test mode is on and always returns true
    public static boolean enableMockTest() {
        ToastUtils.show(getContext(), "Ew数据测试模式,切记关掉!");
        return true;
    }


    /**
     * Reads the value that saveOAID stores under "OAID".
     */
    public static String getOAID(Context context) {
        return PrefStore.getInstance(context).getString("OAID", new String[0]);
    }

    public static void saveOAID(Context context, String oaid) {
        PrefStore.getInstance(context).putString("OAID", oaid);
    }

    /**
     * Treats the app as activated when the "SuperSdkActivation" entry is not empty, with an empty
     * string passed as its default.
     */
    public static boolean isActivated(Context context) {
        return !TextUtils.isEmpty(PrefStore.getInstance(context).getString("SuperSdkActivation", new String[]{""}));
    }


    /**
     * Stores the fully qualified class name, which getMainActivityName reads back when SDKConfigs
     * has no name.
     */
    public static void saveMainActivityName(Activity activity) {
        if (activity == null) {
            return;
        }
        PrefStore.getInstance(activity).putString("MainActivityName", activity.getClass().getName());
    }

    /**
     * A non-empty name from SDKConfigs wins; otherwise the name saved by saveMainActivityName is
     * returned.
     */
    public static String getMainActivityName(Context context) {
        String name = SDKConfigs.getInstance(context).getMainActivityName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return PrefStore.getInstance(context).getString("MainActivityName", new String[0]);
    }

    /**
     * Compares full class names exactly, so a subclass of the main activity does not count.
     */
    public static boolean isMainActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        return TextUtils.equals(getMainActivityName(activity), activity.getClass().getName());
    }


}
