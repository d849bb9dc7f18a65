// Stand-in for the super SDK (sign-in, billing, data reports): the exit flow listener.
package cn.mibetia.supersdk.openapi;

public interface ExitCallback {
    void onShowExitDialog();

    void onExitGame();
}
