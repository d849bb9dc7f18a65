/*
 * Reports a completed payment to the ad platform after checking it with
 * SuperSdkUtil.checkPayResult. reportAdMeity starts the check. Its success callback passes either
 * the returned strategy or, when none comes back, the raw amount to the repportAdMeity overloads,
 * which end in AdPlatform.onPay. A failed check is only logged, and nothing is reported.
 */
package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.util.Log;

import cn.mibetia.supersdk.channel.open.PayReportStrategy;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.open.Callback;

import com.ad.channel.open.AdPlatform;

public class SuperDiff {

    private static String TAG = "SuperThirdSdk";

    /**
     * Formats the amount as a decimal string for the check request, so 600 becomes "600".
     */
    public static String getAdMonty(int bills) {
        return bills + "";
    }

    /**
     * 必须回调广告平台
     */
    public static void reportAdMeity(final Activity activity, final String productId,
                              final String orderId, final String customInfo,
                              final int bills) {
        Log.i(TAG, "reportAdMeity start----");

        SuperSdkUtil.checkPayResult(activity, orderId, customInfo,
                getAdMonty(bills),
                new Callback<PayReportStrategy>() {
                    @Override
                    public void onSuccess(PayReportStrategy payReportStrategy) {
                        Log.i(TAG, "reportAdMeity onSuccess, payReportStrategy:" + payReportStrategy);
                        // With a null strategy, the original bills reach onPay unscaled, so 600
                        // stays 600. On the strategy path the pay bill is divided by 100 instead.
                        if (payReportStrategy != null) {
                            Log.i(TAG, "request reportAdMeity to checkPayStrategy ");
                            repportAdMeity(payReportStrategy);
                        } else {
                            Log.i(TAG, "request reportAdMeity other error. ");
                            // 其它错误不影响接入时，返回
                            repportAdMeity(bills);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // 其它错误不影响接入时
                        Log.i(TAG, "request reportAdMeity payResult" +
                                " onFail code:" + errorCode + "  msg:" + msg);
                    }
                });
    }

    public static void repportAdMeity(PayReportStrategy payReportStrategy) {

        Log.i(TAG, "repportAdMeity payReportStrategy： " + payReportStrategy.toString());
        // Nothing is reported when the strategy's report flag is false.
        if (payReportStrategy.isReportFlag()) {
            Log.i(TAG, "repportAdMeity bills:" + payReportStrategy.getPayBill());
            // Integer division truncates, so a pay bill of 650 gives 6 and 99 gives 0.
            repportAdMeity(payReportStrategy.getPayBill() / 100);
        }
    }

    /**
     * Common end point of both paths. The amount it receives goes to onPay unchanged.
     */
    public static void repportAdMeity(int bills) {
        AdPlatform.getInstance().onPay(bills);
        Log.i(TAG, "repportAdMeity----- price:" + bills);
    }
}
