// Stand-in for the super SDK (sign-in, billing, data reports): the older init settings holder.
package cn.mibetia.supersdk.open;

public class InitInfo {
    String appId;
    String signKey;
    String packetId;
    int debugMode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setDebugMode(int debugMode) {
        this.debugMode = debugMode;
    }
}
