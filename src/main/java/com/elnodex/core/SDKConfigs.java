/*
 * Holds the host app's SDK settings, all read through ManifestInfo in the constructor and then
 * exposed by getters that never re-read them. Each instance is therefore a snapshot, and
 * getInstance builds a fresh one on every call. InitRequests takes the ad server base from here,
 * and PermissionRequests decides from the permission flags which permissions to check and request.
 */
package com.elnodex.core;

import android.content.Context;

import com.elnodex.common.Constants.MetaDataKeys;

import cn.mibetia.supersdk.channel.ManifestInfo;

/**
 * The SDK settings the host app puts in its manifest meta-data under Constants.MetaDataKeys.
 * getInstance reads them afresh on every call. A flag is on only when its value is "true"; a
 * missing value reads as null, false or 0.
 */
public class SDKConfigs {
    private String appId;
    private String signKey;
    private String ttAppId;
    private String adServerUrl;
    private String mainActivityName;
    /**
     * This is 0 when the value is absent; otherwise it is the parsed integer.
     */
    private int titleBarStyle;
    private boolean useTextureView;
    private boolean showNotification;
    private boolean supportMultiProcess;
    private boolean canUseLocation;
    private boolean canUsePhoneState;
    private boolean canUseWifiState;
    private boolean canUseRWPermission;
    private boolean showInitLoading;
    private boolean showInitFailDialog;
    private boolean exitOnInitFail;

    /**
     * Each meta-data key is read once here.
     */
    private SDKConfigs(Context context) {
        appId = ManifestInfo.getMetaValue(context, MetaDataKeys.APP_ID);
        signKey = ManifestInfo.getMetaValue(context, MetaDataKeys.SIGN_KEY);
        ttAppId = ManifestInfo.getMetaValue(context, MetaDataKeys.TT_APP_ID);
        adServerUrl = ManifestInfo.getMetaValue(context, MetaDataKeys.AD_SERVER_URL);
        mainActivityName = ManifestInfo.getMetaValue(context, MetaDataKeys.MAIN_ACTIVITY_NAME_KEY);
        String style = ManifestInfo.getMetaValue(context, MetaDataKeys.TITLE_BAR_STYLE);
        // The value is trimmed before parsing, so " 2 " gives 2; text that is not an integer
        // throws NumberFormatException out of the constructor and out of getInstance.
        titleBarStyle = style == null ? 0 : Integer.parseInt(style.trim());
        useTextureView = getFlag(context, MetaDataKeys.USE_TEXTURE_VIEW);
        showNotification = getFlag(context, MetaDataKeys.SHOW_NOTIFICATION);
        supportMultiProcess = getFlag(context, MetaDataKeys.SUPPORT_MULTI_PROCESS);
        canUseLocation = getFlag(context, MetaDataKeys.USE_LOCATION);
        canUsePhoneState = getFlag(context, MetaDataKeys.USE_PHONE_STATE);
        canUseWifiState = getFlag(context, MetaDataKeys.USE_WIFI_STATE);
        canUseRWPermission = getFlag(context, MetaDataKeys.USE_RW_PERMISSION);
        showInitLoading = getFlag(context, MetaDataKeys.SHOW_INIT_LOADING);
        showInitFailDialog = getFlag(context, MetaDataKeys.SHOW_INIT_FAIL_DIALOG);
        exitOnInitFail = getFlag(context, MetaDataKeys.EXIT_WHEN_INIT_FAIL);
    }

    /**
     * There is no caching, so every call repeats all the meta-data reads.
     */
    public static SDKConfigs getInstance(Context context) {
        return new SDKConfigs(context);
    }

    /**
     * Boolean.parseBoolean ignores case, so "TRUE" and "True" turn a flag on, while "yes", "1" or
     * a missing value leave it off.
     */
    private static boolean getFlag(Context context, String key) {
        return Boolean.parseBoolean(ManifestInfo.getMetaValue(context, key));
    }

    public String getAppId() {
        return appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    /**
     * The ad server's base address, e.g. "http://127.0.0.1:18090".
     */
    public String getAdServerUrl() {
        // InitRequests appends "/activation" and "/init" to this base.
        return adServerUrl;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public int getTitleBarStyle() {
        return titleBarStyle;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    /**
     * When this is on, PermissionRequests checks both coarse and fine location.
     */
    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    /**
     * When this is on, PermissionRequests checks READ_PHONE_STATE.
     */
    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    /**
     * When this is on, PermissionRequests checks both read and write external storage.
     */
    public boolean isCanUseRWPermission() {
        return canUseRWPermission;
    }

    public boolean isShowInitLoading() {
        return showInitLoading;
    }

    public boolean isShowInitFailDialog() {
        return showInitFailDialog;
    }

    public boolean isExitOnInitFail() {
        return exitOnInitFail;
    }

    @Override
    public String toString() {
        // Every field is printed, signKey included.
        return "SDKConfigs{" +
            "appId='" + appId + '\'' +
            ", signKey='" + signKey + '\'' +
            ", ttAppId='" + ttAppId + '\'' +
            ", adServerUrl='" + adServerUrl + '\'' +
            ", mainActivityName='" + mainActivityName + '\'' +
            ", titleBarStyle=" + titleBarStyle +
            ", useTextureView=" + useTextureView +
            ", showNotification=" + showNotification +
            ", supportMultiProcess=" + supportMultiProcess +
            ", canUseLocation=" + canUseLocation +
            ", canUsePhoneState=" + canUsePhoneState +
            ", canUseWifiState=" + canUseWifiState +
            ", canUseRWPermission=" + canUseRWPermission +
            ", showInitLoading=" + showInitLoading +
            ", showInitFailDialog=" + showInitFailDialog +
            ", exitOnInitFail=" + exitOnInitFail +
            '}';
    }
}
