/*
 * Public entry point for the host game, a lazily created singleton. Each interface method writes a
 * Log.i line under the tag AdPlatform, then forwards the same arguments to Core.getInstance(),
 * which in turn forwards them to the reflectively loaded channel. It holds no state beyond its own
 * instance, and return values come back from the channel unchanged. The code enforces no call
 * order: the init methods are only marked as required in comments, and the lifecycle methods are
 * meant to be called from the host Activity's matching callbacks.
 */
package com.ad.channel.open;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ad.channel.interfaces.IAdCp;

import java.util.Map;

public class AdPlatform implements IAdCp {

    /**
     * Set once by getInstance and never cleared.
     */
    private static AdPlatform adPlatform = null;
    private static final String TAG = "AdPlatform";

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private AdPlatform() {
    }

    public static AdPlatform getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        // The second check inside the lock stops two racing first callers from each creating an
        // instance.
        if (adPlatform == null) {
            //使用同步代码块保证同时只能一个线程工作
            synchronized (AdPlatform.class) {
                //判断instance是否已经被实例化，没有才实例化
                if (adPlatform == null) {
                    adPlatform = new AdPlatform();
                }
            }
        }
        return adPlatform;

    }

    @Override
    public void init(Context context, String channelNumber, String gameVersion, String channelName, boolean debugger) {
        Log.i(TAG, "==init==");
        // Arguments pass through by position; SuperThirdAdSdk's init override receives them in
        // parameters named appId, appKey and channelNumber.
        Core.getInstance().init(context, channelNumber, gameVersion, channelName, debugger);
    }


    /**
     * 渠道Application初始化，必填
     * @param context       上下文
     * @param appId        厂商为游戏分配的AppID,必填
     * @param appKey        厂商为游戏分配的AppKey,必填
     * @param channelNumber    渠道号,必填
     * @param debugger  测试模式（true表示测试模式，false 反则）,必填
     */
    @Override
    public void initOfApp(Context context, String appId, String appKey, String channelNumber, boolean debugger) {
        Log.i(TAG, "==initOfApp==");
        Core.getInstance().initOfApp(context, appId, appKey, channelNumber, debugger);
    }

    @Override
    public void onRegister(String accountId, int registerWay) {
        Log.i(TAG, "==onRegister==");
        Core.getInstance().onRegister(accountId, registerWay);
    }

    @Override
    public void onLogin(String accountId, int loginWay) {
        Log.i(TAG, "==onLogin==");
        Core.getInstance().onLogin(accountId, loginWay);
    }

    @Override
    public void onPay(float amount) {
        Log.i(TAG, "==onPay==");
        Core.getInstance().onPay(amount);
    }

    @Override
    public void onOrderSubmit(float amount) {
        Log.i(TAG, "==onOrderSubmit==");
        Core.getInstance().onOrderSubmit(amount);
    }

    @Override
    public void onGameRoleInfo(int serverId, String serverName, String roleId, String roleName, String roleLevel, int vipLevel) {
        Log.i(TAG, "==onGameRoleInfo==");
        Core.getInstance().onGameRoleInfo(serverId, serverName, roleId, roleName, roleLevel, vipLevel);
    }

    @Override
    public void onStartApp(String channelMsg) {
        Log.i(TAG, "==onStartApp==");
        Core.getInstance().onStartApp(channelMsg);
    }



    /**
     * 获取广告类型信息
     */
    @Override
    public String getAdType() {
        Log.i(TAG, "==getAdType==");
        // Returns the channel's getAdChannelType value, e.g. "媒体" with SuperThirdAdSdk.
        return Core.getInstance().getAdType();
    }


    /**
     * 获取广告代码版本信息
     */
    @Override
    public String getAdVersion() {
        Log.i(TAG, "==getAdVersion==");
        // Comes from getAdChannelVersion, "1.0.2" with SuperThirdAdSdk.
        return Core.getInstance().getAdVersion();

    }


    /**
     * 获取广告代码号
     */
    @Override
    public String getAdCode() {
        Log.i(TAG, "==getAdCode==");
        // Comes from getAdChannelCode, "102" with SuperThirdAdSdk.
        return Core.getInstance().getAdCode();
    }


    /**
     * 获取广告的适配信息
     */
    @Override
    public Map<String, String> getTTConfig(Context context) {
        // Fetches the config three times through Core. With SuperThirdAdSdk each fetch returns the
        // same empty map, so both values log as null. The channel must not return null here, or
        // the get calls throw before anything is returned.
        Log.i(TAG, "ad getTTConfig ttChannelNumber =" + Core.getInstance().getTTConfig(context).get("ttChannelNumber")
                + ";ttChannelVersion = " + Core.getInstance().getTTConfig(context).get("ttChannelVersion"));
        return Core.getInstance().getTTConfig(context);
    }


    /**
     * Activity创建回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onCreate(Context context) {
        Log.i(TAG, "==onCreate==");
        // This and each other lifecycle call reach the channel's override of the same name; with
        // SuperThirdAdSdk these end in the empty base bodies.
        Core.getInstance().onCreate(context);
    }

    /**
     * Activity开始回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onStart(Context context) {
        Log.i(TAG, "==onStart==");
        Core.getInstance().onStart(context);
    }

    /**
     * Activity被重新开始回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onRestart(Context context) {
        Log.i(TAG, "==onRestart==");
        Core.getInstance().onRestart(context);
    }


    /**
     * Activity在前台可见回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onResume(Context context) {
        Log.i(TAG, "==onResume==");
        Core.getInstance().onResume(context);
    }



    /**
     * Activity挂起回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onPause(Context context) {
        Log.i(TAG, "==onPause==");
        Core.getInstance().onPause(context);
    }


    /**
     * Activity结束回调
     * @param context      适配v14版本的context
     */
    @Override
    public void onStop(Context context) {
        Log.i(TAG, "==onStop==");
        Core.getInstance().onStop(context);
    }

    @Override
    public void onDestroy(Context context) {
        Log.i(TAG, "==onDestroy==");
        Core.getInstance().onDestroy(context);
    }


    @Override
    public void onNewIntent(Context context, Intent intent) {
        Log.i(TAG, "==onNewIntent==");
        Core.getInstance().onNewIntent(context, intent);
    }


    @Override
    public void onActivityResult(int request, int result, Intent data) {
        Log.i(TAG, "==onActivityResult==");
        Core.getInstance().onActivityResult(request, result, data);
    }

    @Override
    public void commonApi1(Object... params) {
        Log.i(TAG, "==commonApi1==");
        // The varargs array is passed on as one array, not re-wrapped, so the channel sees the
        // same elements.
        Core.getInstance().commonApi1(params);
    }

    @Override
    public void commonApi2(Object... params) {
        Log.i(TAG, "==commonApi2==");
        Core.getInstance().commonApi2(params);
    }
}
