// Stand-in for the super SDK (sign-in, billing, data reports): a result listener.
package cn.mibetia.supersdk.open;

public interface Callback<T> {
    void onSuccess(T result);

    void onFail(int errorCode, String msg);
}
