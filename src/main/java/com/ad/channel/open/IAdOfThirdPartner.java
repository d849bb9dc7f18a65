package com.ad.channel.open;

import android.content.Context;
import android.content.Intent;

import com.ad.channel.interfaces.IAdChannel;

import java.util.Map;

/**
 * Default no-op implementations let a channel override only the callbacks it needs. The getters
 * return fixed defaults.
 */
public abstract class IAdOfThirdPartner implements IAdChannel {


    /**
     * 第三方玩家信息初始化，必填
     *
     * @param context  android的context
     * @param appId    APPID
     * @param appKey   APPKEY
     * @param channelNumber 资讯渠道号
     * @param debugger 测试模式（true表示测试模式，false 反则）
     */
    @Override
    public void init(Context context, String appId, String appKey, String channelNumber, boolean debugger) {

    }

    /**
     * isTest occupies the same position as debugger in the interface.
     */
    @Override
    public void initOfApp(Context context, String appId, String appKey, String channelNumber , boolean isTest) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onStop(Context context) {

    }

    @Override
    public void onDestroy(Context context) {

    }

    @Override
    public void onNewIntent(Context context,Intent intent) {

    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {

    }

    @Override
    public void commonApi1(Object... params) {

    }

    @Override
    public void commonApi2(Object... params) {

    }

    /**
     * 广告代码号
     */
    @Override
    public String getAdChannelCode() {
        return "102";
    }
    /**
     * 广告类型
     */
    @Override
    public String getAdChannelType() {
        // This is the default type. SuperThirdAdSdk overrides it with "媒体".
        return "0";
    }

    @Override
    public String getAdChannelVersion() {
        return "1.0.2";
    }


    /**
     * A channel must override this when AdPlatform.getTTConfig is used, because the result is
     * dereferenced there.
     */
    @Override
    public Map<String, String> getTTConfig(Context context) {
        return null;
    }



    /**
     * 第三方游戏的注册接口
     * @param accountId   游戏厂商id
     * @param registerWay   注册方式
     */
    @Override
    public void onRegister(String accountId, int registerWay) {

    }

    /**
     * 第三方游戏的登录接口
     * @param accountId   游戏厂商的账号id
     * @param loginWay    登录方式
     */
    @Override
    public void onLogin(String accountId, int loginWay) {

    }

    /**
     * 第三方游戏上报游戏中用户支付信息，必填!
     * @param amount 单位:元
     */
    @Override
    public void onPay(float amount) {

    }


    @Override
    public void onOrderSubmit(float amount) {

    }


    /**
     * 第三方游戏上报游戏角色信息，必填
     * @param serverId     游戏服务器id
     * @param serverName   游戏服务器名称
     * @param roleId       角色ID
     * @param roleName     角色名称
     * @param roleLevel    角色等级
     * @param vipLevel     角色VIP等级
     */
    @Override
    public void onGameRoleInfo(int serverId, String serverName, String  roleId, String roleName, String roleLevel, int vipLevel) {

    }

    /**
     * 应用唤醒时上报
     *
     * @param channelMsg 渠道包自定义信息
     */
    @Override
    public void onStartApp(String channelMsg) {

    }



    /**
     * 在主Activity的onCreate中调用
     */
    @Override
    public void onCreate(Context context) {

    }

    /**
     * 在主Activity的onStart中调用
     */
    @Override
    public void onStart(Context context) {

    }

    /**
     * 在主Activity的onRestart中调用
     */
    @Override
    public void onRestart(Context context) {

    }

    /**
     * 在主Activity的onResume中调用
     */
    @Override
    public void onResume(Context context) {

    }
}
