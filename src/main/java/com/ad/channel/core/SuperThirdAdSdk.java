/*
 * Core creates this channel implementation by reflection from the exact name
 * com.ad.channel.core.SuperThirdAdSdk, then forwards every platform call to it. Most overrides
 * only call the IAdOfThirdPartner base, whose shown bodies are empty, so registration, login,
 * payment and lifecycle events have no effect here. What it actually supplies is the channel code,
 * version, type and config map.
 */
package com.ad.channel.core;

import android.content.Context;
import android.content.Intent;

import com.ad.channel.open.IAdOfThirdPartner;

import java.util.HashMap;
import java.util.Map;

/**
 * Must keep this package, name and an accessible no-argument constructor, because Core
 * instantiates it with Class.forName(...).newInstance().
 */
public class SuperThirdAdSdk extends IAdOfThirdPartner {

    /**
     * Never filled here, so getTTConfig hands out this same empty map on every call; AdPlatform's
     * lookups of ttChannelNumber and ttChannelVersion therefore log null.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Core passes channelNumber, gameVersion and channelName in these positions, so here they
     * arrive as appId, appKey and channelNumber.
     */
    @Override
    public void init(Context context, String appId, String appKey, String channelNumber, boolean debugger) {
        super.init(context, appId, appKey, channelNumber, debugger);
    }

    @Override
    public void initOfApp(Context context, String appId, String appKey, String channelNumber, boolean debugger) {
        super.initOfApp(context, appId, appKey, channelNumber, debugger);
    }

    /**
     * 第三方游戏的注册接口
     *
     * @param accountId   游戏厂商id
     * @param registerWay 注册方式
     */
    @Override
    public void onRegister(String accountId, int registerWay) {
        super.onRegister(accountId, registerWay);
    }

    /**
     * 第三方游戏的登录接口
     *
     * @param accountId 游戏厂商的账号id
     * @param loginWay  登录方式
     */
    @Override
    public void onLogin(String accountId, int loginWay) {
        super.onLogin(accountId, loginWay);
    }


    @Override
    public void onPay(float amount) {
        super.onPay(amount);
    }


    @Override
    public void onOrderSubmit(float amount) {
        super.onOrderSubmit(amount);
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
    public void onGameRoleInfo(int serverId, String serverName, String roleId, String roleName, String roleLevel, int vipLevel) {
        super.onGameRoleInfo(serverId, serverName, roleId, roleName, roleLevel, vipLevel);
    }

    /**
     * The only override that skips the super call; the base body is empty, so the effect is the
     * same.
     */
    @Override
    public void onStartApp(String channelMsg) {
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onStart(Context context) {
        super.onStart(context);
    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        super.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        super.onPause(context);
    }

    @Override
    public void onStop(Context context) {
        super.onStop(context);
    }

    @Override
    public void onDestroy(Context context) {
        super.onDestroy(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        super.onNewIntent(context, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void commonApi1(Object... params) {
        super.commonApi1(params);
    }

    @Override
    public void commonApi2(Object... params) {
        super.commonApi2(params);
    }

    /**
     * Returning a map rather than the base class's null matters: AdPlatform.getTTConfig calls get
     * on the result and would throw on null.
     */
    @Override
    public Map<String, String> getTTConfig(Context context) {
        return map;
    }


    @Override
    public String getAdChannelCode() {
        return "102";
    }

    @Override
    public String getAdChannelVersion() {
        return "1.0.2";
    }

    @Override
    public String getAdChannelType() {
        // Overrides the base type "0"; Core.getAdType returns this value.
        return "媒体";
    }
}
