// Stand-in for the super SDK (sign-in, billing, data reports): the game role a call is about.
package cn.mibetia.supersdk.openapi;

public class RoleInfo {
    String serverId;
    String serverName;
    String roleId;
    String roleName;
    String roleLevel;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    @Override
    public String toString() {
        return "serverId=" + serverId + " serverName=" + serverName + " roleId=" + roleId
                + " roleName=" + roleName + " roleLevel=" + roleLevel;
    }
}
