// Stand-in for the super SDK (sign-in, billing, data reports): the ids it hands the game.
package cn.mibetia.supersdk.openapi;

public class DataInfo {
    private final String appId;
    private final String channelId;
    private final String did;

    DataInfo(String appId, String channelId, String did) {
        this.appId = appId;
        this.channelId = channelId;
        this.did = did;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSc() {
        return "";
    }

    public String getExtc() {
        return "";
    }

    public String getBiz() {
        return "";
    }

    public String getDid() {
        return did;
    }

    public String getUaPlatType() {
        return "";
    }
}
