// Stand-in for the super SDK (sign-in, billing, data reports): the payment result listener.
package cn.mibetia.supersdk.open;

public interface SuperPayListener {
    void onComplete();

    void onCancel();

    void onFail(String msg);
}
