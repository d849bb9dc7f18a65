/*
 * Carries SDK-wide settings (provider id, signing key, ad platform id, debug and orientation
 * flags, activation and init URLs) together with the results of initialization. It is Serializable
 * with a fixed serialVersionUID, so the stored field layout matters. initSuc and userData are
 * guarded by the instance lock through synchronized accessors, while every other field is read and
 * written without locking. getUserData never returns null, because it creates an empty UserData
 * when none is set.
 */
package com.elnodex.bean;

import java.io.Serializable;

public class GlobalData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String appId; // 服务商id
    private String signKey; // 验签密钥
    private String ttAppId; // 穿山甲id

    private boolean debug; // 是否debug模式
    private boolean landscape; // 是否是横屏

    private String activationUrl; // 激活地址
    private String initUrl; // 初始化地址

    private boolean initSuc;
    private InitData initData;
    private UserData userData;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public String getActivationUrl() {
        return activationUrl;
    }

    public void setActivationUrl(String activationUrl) {
        this.activationUrl = activationUrl;
    }

    public String getInitUrl() {
        return initUrl;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    /**
     * Because the getter and setter hold the same lock, a value written by setInitSuc on one
     * thread is visible to a later isInitSuc on another.
     */
    public synchronized boolean isInitSuc() {
        return initSuc;
    }

    public synchronized void setInitSuc(boolean initSuc) {
        this.initSuc = initSuc;
    }

    public InitData getInitData() {
        return initData;
    }

    public void setInitData(InitData initData) {
        this.initData = initData;
    }

    /**
     * The check and the creation run under the lock, so threads calling this at the same time on a
     * null field all get the same new instance. After setUserData(null), the next call creates a
     * fresh empty one.
     */
    public synchronized UserData getUserData() {
        if (userData == null) {
            userData = new UserData();
        }
        return userData;
    }

    public synchronized void setUserData(UserData userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        // The output includes signKey in plain text, so logging this object writes the signing key
        // to the log.
        return "GlobalData{" +
            "appId='" + appId + '\'' +
            ", signKey='" + signKey + '\'' +
            ", ttAppId='" + ttAppId + '\'' +
            ", debug=" + debug +
            ", landscape=" + landscape +
            ", activationUrl='" + activationUrl + '\'' +
            ", initUrl='" + initUrl + '\'' +
            ", isInitSuc=" + initSuc +
            ", initData=" + initData +
            ", userData=" + userData +
            '}';
    }
}
