// Stand-in for the super SDK (sign-in, billing, data reports): one older-style data report.
package cn.mibetia.supersdk.open;

import java.util.Map;

public class CollectInfo {
    private final int type;
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final int level;
    private final String desc;
    private final Map<String, String> extData;

    public CollectInfo(int type, String serverId, String serverName, String roleId, String roleName,
                       int level, String desc, Map<String, String> extData) {
        this.type = type;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.level = level;
        this.desc = desc;
        this.extData = extData;
    }

    @Override
    public String toString() {
        return "type=" + type + " serverId=" + serverId + " serverName=" + serverName + " roleId=" + roleId
                + " roleName=" + roleName + " level=" + level + " desc=" + desc + " extData=" + extData;
    }
}
