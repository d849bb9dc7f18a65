package com.ad.channel.interfaces;

import android.content.Context;
import android.content.Intent;

/**
 * These are the event and Activity lifecycle calls a game makes. Parameters are positional, so
 * implementers that rename them still receive values in this order.
 */
public interface IAdSuperFun {

    /**
     * 第三方玩家信息初始化，必填
     *
     * @param context  android的context
     * @param channelNumber 资讯appID
     * @param gameVersion   游戏包版本
     * @param channelName  渠道名称
     * @param debugger 测试模式（true表示测试模式，false 反则）
     */
    void init(Context context, String channelNumber, String gameVersion, String channelName, boolean debugger);


    /**
     * 渠道Application初始化，必填
     * @param context       上下文
     * @param appId        厂商为游戏分配的AppID
     * @param appKey        厂商为游戏分配的AppKey
     * @param channelNumber    渠道号
     * @param debugger  测试模式（true表示测试模式，false 反则）
     */
    void initOfApp(Context context, String appId,String appKey,String channelNumber, boolean debugger);


    /**
     * 第三方游戏的注册接口
     * @param accountID     游戏厂商id
     * @param registerWay   注册方式
     */
    void onRegister(String accountID, int registerWay);


    /**
     * 第三方游戏的登录接口
     * @param accountId   游戏厂商的账号id
     * @param loginWay    登录方式 如微信，qq等
     */
    void onLogin(String accountId, int loginWay);

    /**
     * 第三方游戏上报游戏中用户支付信息，必填!
     * @param amount 单位:元
     */
    void onPay(float amount);

    /**
     * 第三方游戏订单提交成功接口
     *
     */
    void onOrderSubmit(float amount);


    /**
     * 第三方游戏上报游戏角色信息，必填
     * @param serverId     游戏服务器id
     * @param serverName   游戏服务器名称
     * @param roleId       角色ID
     * @param roleName     角色名称
     * @param roleLevel    角色等级
     * @param vipLevel     角色VIP等级
     */
    void onGameRoleInfo(int serverId, String serverName, String  roleId, String roleName, String roleLevel, int vipLevel);

    /**
     * 应用唤醒时上报
     *
     * @param channelMsg 渠道包自定义信息
     */
    void onStartApp(String channelMsg);


    /**
     * Activity创建回调
     * @param context      适配v14版本的context
     */
    void onCreate(Context context);

    /**
     * Activity开始回调
     * @param context      适配v14版本的context
     */
    void onStart(Context context);

    /**
     * Activity被重新开始回调
     * @param context      适配v14版本的context
     */
    void onRestart(Context context);


    /**
     * Activity在前台可见回调
     * @param context      适配v14版本的context
     */
    void onResume(Context context);



    /**
     * Activity挂起回调
     * @param context      适配v14版本的context
     */
    void onPause(Context context);


    /**
     * Activity结束回调
     * @param context      适配v14版本的context
     */
    void onStop(Context context);

    /**
     * Activity destroy callback.
     */
    void onDestroy(Context context);


    /**
     * Forwards an Activity's new Intent.
     */
    void onNewIntent(Context context, Intent intent);


    /**
     * request and result are the request and result codes from Activity.onActivityResult.
     */
    void onActivityResult(int request, int result, Intent data);

    /**
     * 公共接口
     * @param params a1 公共接口
     */
    void commonApi1(Object... params);

    /**
     * 公共接口
     * @param params a2 公共接口
     */
    void commonApi2(Object... params);




}
