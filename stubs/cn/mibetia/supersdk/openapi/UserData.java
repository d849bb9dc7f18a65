// Stand-in for the super SDK (sign-in, billing, data reports): the signed-in user.
package cn.mibetia.supersdk.openapi;

import cn.mibetia.supersdk.open.SuperLogin;

public class UserData extends SuperLogin {
    private final String token;
    private final long timestamp;
    private final String sign;

    UserData(String openId, String token, long timestamp, String sign) {
        super(openId, "", false, "");
        this.token = token;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public boolean isAuth() {
        return isAuthenticated();
    }

    @Override
    public String toString() {
        return "UserData{openId='" + getOpenId() + "', token='" + token + "', timestamp=" + timestamp
                + ", sign='" + sign + "'}";
    }
}
