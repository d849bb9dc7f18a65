// Stand-in for the super SDK (sign-in, billing, data reports): one game data report.
package cn.mibetia.supersdk.openapi;

public class GameInfo {
    int eventType;
    String extend;
    RoleInfo roleInfo;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }
}
