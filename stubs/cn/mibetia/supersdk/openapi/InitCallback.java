// Stand-in for the super SDK (sign-in, billing, data reports): the init result listener.
package cn.mibetia.supersdk.openapi;

public interface InitCallback {
    void onInitSuccess(InitData data);

    void onInitFailed(ErrorInfo info);
}
