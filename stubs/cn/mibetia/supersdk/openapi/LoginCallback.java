// Stand-in for the super SDK (sign-in, billing, data reports): the account session listener.
package cn.mibetia.supersdk.openapi;

public interface LoginCallback {
    void onLoginSuccess(UserData data);

    void onLoinFailed(ErrorInfo info);

    void onLoginCancel();

    void onLogout();

    void onSwitchAccountSuccess(UserData data);
}
