/*
 * A mutable settings object passed to IChannel.init. It holds the ad platform app id, a device
 * IMEI, the app name, a title bar style number, and boolean switches for texture view,
 * notifications, multi-process support, debug and four permission-use flags. No value is checked
 * or validated here. Unset booleans read false, titleBarStyle reads 0 and the strings read null,
 * so the result of init depends on the caller having set every value it needs.
 */
package com.elnodex.channel;

public class ChannelTtInitData {
    private String ttAppId; // 穿山甲对应的appId

    private String deviceIMEI;
    private String appName;

    /**
     * A plain int that is passed through unchanged. Its allowed values are set by whatever
     * consumes this object, and nothing here limits them.
     */
    private int titleBarStyle;
    private boolean useTextureView;
    private boolean showNotification;
    private boolean supportMultiProcess;
    private boolean debug;

    /**
     * The four canUse flags are independent, so setting one does not imply another. Each reads
     * false unless its setter is called.
     */
    private boolean canUseLocation;
    private boolean canUsePhoneState;
    private boolean canUseWifiState;
    private boolean canUseRWPermission;

    public String getTtAppId() {
        return ttAppId;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setTitleBarStyle(int titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    public void setUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        this.supportMultiProcess = supportMultiProcess;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public void setCanUseLocation(boolean canUseLocation) {
        this.canUseLocation = canUseLocation;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public void setCanUsePhoneState(boolean canUsePhoneState) {
        this.canUsePhoneState = canUsePhoneState;
    }

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    public void setCanUseWifiState(boolean canUseWifiState) {
        this.canUseWifiState = canUseWifiState;
    }

    public boolean isCanUseRWPermission() {
        return canUseRWPermission;
    }

    public void setCanUseRWPermission(boolean canUseRWPermission) {
        this.canUseRWPermission = canUseRWPermission;
    }

    @Override
    public String toString() {
        // The output includes deviceIMEI alongside the other settings, so logging this object
        // writes the device identifier to the log.
        return "ChannelTtInitData{" +
            "ttAppId='" + ttAppId + '\'' +
            ", appName='" + appName + '\'' +
            ", deviceIMEI='" + deviceIMEI + '\'' +
            ", titleBarStyle=" + titleBarStyle +
            ", useTextureView=" + useTextureView +
            ", showNotification=" + showNotification +
            ", supportMultiProcess=" + supportMultiProcess +
            ", debug=" + debug +
            ", canUseLocation=" + canUseLocation +
            ", canUsePhoneState=" + canUsePhoneState +
            ", canUseWifiState=" + canUseWifiState +
            ", canUseRWPermission=" + canUseRWPermission +
            '}';
    }
}
