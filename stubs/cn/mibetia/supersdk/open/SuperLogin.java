// Stand-in for the super SDK (sign-in, billing, data reports): the signed-in account.
package cn.mibetia.supersdk.open;

public class SuperLogin {
    private final String openId;
    private final String areaId;
    private final boolean authenticated;
    private final String birthday;

    protected SuperLogin(String openId, String areaId, boolean authenticated, String birthday) {
        this.openId = openId;
        this.areaId = areaId;
        this.authenticated = authenticated;
        this.birthday = birthday;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getBirthday() {
        return birthday;
    }
}
