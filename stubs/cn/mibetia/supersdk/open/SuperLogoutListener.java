// Stand-in for the super SDK (sign-in, billing, data reports): the exit flow listener.
package cn.mibetia.supersdk.open;

public interface SuperLogoutListener {
    void onGamePopExitDialog();

    void onGameExit();
}
