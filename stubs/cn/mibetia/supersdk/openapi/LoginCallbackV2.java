// Stand-in for the super SDK (sign-in, billing, data reports): the account session listener, v2.
package cn.mibetia.supersdk.openapi;

public interface LoginCallbackV2 {
    void onLoginSuccess(UserData data);

    void onLoginFailed(ErrorInfo error);

    void onLoginCancel();

    void onLogout();

    void onSwitchAccountSuccess(UserData data);
}
