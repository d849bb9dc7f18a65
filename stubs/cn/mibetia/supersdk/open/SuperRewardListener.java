// Stand-in for the super SDK (sign-in, billing, data reports): the reward check listener.
package cn.mibetia.supersdk.open;

public interface SuperRewardListener {
    void onFail(String msg);

    void onCompleted(String data, String msg);
}
