/*
 * Dispatcher between AdPlatform and the channel implementation, as a lazily created singleton. It
 * loads the channel class by name on first use, caches it in mAdChannel, and forwards each IAdCp
 * call to it with the same arguments. The getAd* queries are renamed on the way, e.g. getAdType
 * calls getAdChannelType. Every method goes through getAdChannel, so a failed load surfaces as a
 * NullPointerException in whichever method called it.
 */
package com.ad.channel.open;

import android.content.Context;
import android.content.Intent;

import com.ad.channel.interfaces.IAdChannel;
import com.ad.channel.interfaces.IAdCp;

import java.util.Map;

public class Core implements IAdCp {

    private static Core mInstance;
    /**
     * Shared by all calls; stays null until a load succeeds.
     */
    private IAdChannel mAdChannel;

    /**
     * 单例模式
     */
    public static Core getInstance() {
        // Same double-checked lazy creation as AdPlatform.getInstance.
        if (mInstance == null) {
            //使用同步代码块保证同时只能一个线程工作
            synchronized (Core.class) {
                //判断instance是否已经被实例化，没有才实例化
                if (mInstance == null) {
                    mInstance = new Core();
                }
            }
        }
        return mInstance;

    }

    /**
     * 通过反射获取第三方广告SDK包接口的类
     */
    public IAdChannel getAdChannel() {
        // Only a successful load is cached. After a failure the field stays null, so the next call
        // tries the reflection again.
        if (mAdChannel == null) {
            // newInstance needs a public no-argument constructor, and the cast needs the class to
            // implement IAdChannel. A ClassCastException is not among the caught types and
            // propagates.
            try {
                //Class initialization:类的实例初始化
                mAdChannel = (IAdChannel) Class.forName("com.ad.channel.core.SuperThirdAdSdk").newInstance();
            } catch (IllegalAccessException e) {
                // Each caught exception is only printed. getAdChannel then returns null, and the
                // caller's chained call throws NullPointerException.
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return mAdChannel;
    }

    @Override
    public String getAdType() {
        return getAdChannel().getAdChannelType();
    }

    @Override
    public String getAdVersion() {
        return getAdChannel().getAdChannelVersion();
    }

    @Override
    public String getAdCode() {
        return getAdChannel().getAdChannelCode();
    }

    /**
     * Core makes no copy; with SuperThirdAdSdk every caller gets the same map instance.
     */
    @Override
    public Map<String, String> getTTConfig(Context context) {
        return getAdChannel().getTTConfig(context);
    }

    @Override
    public void init(Context context, String channelNumber, String gameVersion, String channelName, boolean debugger) {
        //调用第三方广告SDK包接口对应的方法
        getAdChannel().init(context, channelNumber, gameVersion, channelName, debugger);
    }

    @Override
    public void initOfApp(Context context, String appId, String appKey, String channelNumber, boolean debugger) {
        getAdChannel().initOfApp(context, appId, appKey, channelNumber, debugger);
    }

    /**
     * 第三方游戏的注册接口
     * @param accountId   游戏厂商id
     * @param registerWay   注册方式
     */
    @Override
    public void onRegister(String accountId, int registerWay) {
        getAdChannel().onRegister(accountId, registerWay);
    }

    /**
     * 第三方游戏的登录接口
     * @param accountId   游戏厂商的账号id
     * @param loginWay    登录方式 如微信，qq等
     */
    @Override
    public void onLogin(String accountId, int loginWay) {
        getAdChannel().onLogin(accountId, loginWay);
    }

    /**
     * 第三方游戏上报游戏中用户支付信息，必填!
     * @param amount 单位:元
     */
    @Override
    public void onPay(float amount) {
        getAdChannel().onPay(amount);
    }

    /**
     * 第三方游戏订单提交成功接口
     */
    @Override
    public void onOrderSubmit(float amount) {
        getAdChannel().onOrderSubmit(amount);
    }

    @Override
    public void onGameRoleInfo(int serverId, String serverName, String roleId, String roleName, String roleLevel, int vipLevel) {
        getAdChannel().onGameRoleInfo(serverId,serverName,roleId,roleName,roleLevel,vipLevel);
    }

    @Override
    public void onStartApp(String channelMsg) {
        getAdChannel().onStartApp(channelMsg);
    }


    /**
     * Lifecycle forwards add no checks; if the channel class is missing, each of them throws
     * NullPointerException.
     */
    @Override
    public void onCreate(Context context) {
        getAdChannel().onCreate(context);
    }

    @Override
    public void onStart(Context context) {
        getAdChannel().onStart(context);
    }

    @Override
    public void onRestart(Context context) {
        getAdChannel().onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        getAdChannel().onResume(context);
    }

    @Override
    public void onPause(Context context) {
        getAdChannel().onPause(context);
    }

    @Override
    public void onStop(Context context) {
        getAdChannel().onStop(context);
    }

    @Override
    public void onDestroy(Context context) {
        getAdChannel().onDestroy(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        getAdChannel().onNewIntent(context, intent);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        getAdChannel().onActivityResult(request, result, data);
    }

    @Override
    public void commonApi1(Object... params) {
        getAdChannel().commonApi1(params);
    }

    @Override
    public void commonApi2(Object... params) {
        getAdChannel().commonApi2(params);
    }
}
