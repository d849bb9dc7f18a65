// Stand-in for the super SDK (sign-in, billing, data reports): the pay check a channel plug-in asks.
package cn.mibetia.supersdk.channel.open;

import android.app.Activity;

import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.openapi.SDKManager;

public class SuperSdkUtil {
    private static PayReportStrategy strategy;

    /** For tests only: the strategy a paid check answers with (null until set). */
    public static void setPayReportStrategy(PayReportStrategy payReportStrategy) {
        strategy = payReportStrategy;
    }

    /** Unpaid (a failure) unless a test called {@code SDKManager.setPaid(true)}. */
    public static void checkPayResult(Activity activity, String orderId, String customInfo, String money,
                                      Callback<PayReportStrategy> callback) {
        SDKManager.record("checkPayResult orderId=" + orderId + " customInfo=" + customInfo + " money=" + money);
        if (SDKManager.isPaid()) {
            callback.onSuccess(strategy);
        } else {
            callback.onFail(3, "未支付");
        }
    }
}
