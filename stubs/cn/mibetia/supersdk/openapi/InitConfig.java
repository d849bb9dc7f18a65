// Stand-in for the super SDK (sign-in, billing, data reports): the init settings.
package cn.mibetia.supersdk.openapi;

public class InitConfig {
    String appId;
    String signKey;
    String packetId;
    boolean landscape;
    String channelId;
    String packageName;
    String gameVersion;

    public InitConfig() {
    }

    public InitConfig(String appId, String signKey, String packetId) {
        this.appId = appId;
        this.signKey = signKey;
        this.packetId = packetId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }
}
