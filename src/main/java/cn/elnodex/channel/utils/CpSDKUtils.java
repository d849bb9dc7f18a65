/*
 * Static helpers shared across the SDK: an application Context stored by init, a lazily created
 * main-looper Handler, and routines that run Runnables or start activities on the UI thread. Those
 * routines run the work inline when already on the main thread and post it otherwise, so callers
 * on a background thread get it later. getContext returns null until init has been called. Other
 * helpers check whether an Activity can still host UI and whether an activation value is stored.
 */
package cn.elnodex.channel.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class CpSDKUtils {


    /**
     * Holds the application context, so this static field does not keep an Activity alive.
     */
    private static Context mCtx;
    private static Handler mMainHandler;


    private CpSDKUtils(){}

    public static void init(Context context){
        mCtx = context.getApplicationContext();
    }

    public static Context getContext(){
        return mCtx;
    }

    public static Handler getMainHandler(){
        // Lazy creation is unsynchronized; if two threads race, each Handler still targets the
        // main looper.
        if(mMainHandler == null){
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    public static void runOnUiThread(Runnable runnable){

        if(runnable == null){
            return;
        }
        if(CpAppUtils.isMainThread()){
            runnable.run();
        }else{
            getMainHandler().post(runnable);
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable never runs inline; delayMillis is
     * measured from this call.
     */
    public static void runOnUiThread(Runnable runnable, long delayMillis){
        if(runnable == null){
            return;
        }
        getMainHandler().postDelayed(runnable,delayMillis);
    }




    //判断service是否运行
    private static boolean isServiceRunning(Context context, String name) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service; matching uses the full class name, for
        // example "a.b.MyService".
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        int size = serviceList.size();
        boolean exist = false;
        if (size <= 0)
            return false;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(name)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    public static void startActivity(final Context ctx, Class<?> clazz,boolean isNewTask){
        final Intent intent = new Intent(ctx,clazz);
        // FLAG_ACTIVITY_NEW_TASK is added when requested or when ctx is not an Activity, because
        // Android refuses to start an activity from a non-activity context without it.
        if(isNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(CpAppUtils.isMainThread()){
            ctx.startActivity(intent);
        }else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }

    public static void startActivity(final Context context, final Class<?> clazz) {
        startActivity(context,clazz,false);
    }


    public static void startActivity(final Context context, final Intent intent) {
        startActivity(context,intent,false);
    }


    public static void startActivity(final Context ctx, final Intent intent,boolean isNewTask) {
        // addFlags changes the caller's Intent object itself, so a reused Intent keeps the flag.
        if(isNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if(CpAppUtils.isMainThread()){
            ctx.startActivity(intent);
        }else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }


    /**
     * No NEW_TASK handling here, since the launch goes through an Activity so the result can come
     * back to it.
     */
    public static void startActivityForResult(final Activity act, final Intent intent, final int requestCode) {

        if (CpAppUtils.isMainThread()) {
            act.startActivityForResult(intent,requestCode);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    act.startActivityForResult(intent,requestCode);
                }
            });
        }
    }

    public static boolean isActivated(Context context){
        // Activation means a non-empty decoded string is stored under "SuperSdkActivation"; a
        // missing key yields "" and so false.
        return !TextUtils.isEmpty(CpSPUtil.getInstance(context).getString("SuperSdkActivation", ""));
    }


    public static boolean isActivityValid(Activity activity){
        if(activity == null) {
            return false;
        }

        if(activity.isFinishing()){
            return false;
        }

        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ){
            if (activity.isDestroyed()){
                return false;
            }
        }

        return true;

    }


    public static boolean enableMockTest(){

        // Each call shows a warning toast through the init context and returns true regardless.
        CpToastUtil.show(getContext(), "Ew数据测试模式,切记关掉!");

        return true;

    }

}
