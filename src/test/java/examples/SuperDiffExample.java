/*
 * Calls SuperDiff.reportAdMeity three times under different pay-check setups: unpaid, paid with a
 * strategy, and paid with no strategy. After each call it prints only the log lines under three
 * tags. The paid flag and the strategy are static state that the pay check reads, so each is set
 * before its report. The paid flag is set back to false at the end.
 */
package examples;

import android.app.Activity;

import cn.mibetia.supersdk.channel.SuperDiff;
import cn.mibetia.supersdk.channel.open.PayReportStrategy;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.openapi.SDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: the super SDK calls the channel plug-in's SuperDiff.reportAdMeity after a
 * payment; it asks the pay check and reports to AdPlatform. Run: mvn -q test -Dtest=SuperDiffExample
 */
@RunWith(RobolectricTestRunner.class)
public class SuperDiffExample {

    private static void report(Activity activity, String title) {
        // Clearing the captured logs first means each printout shows only the lines logged by this
        // one report.
        ShadowLog.reset();
        System.out.println(title);
        SuperDiff.reportAdMeity(activity, "product-1", "order-1", "custom", 600);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("SuperSDK") || item.tag.equals("SuperThirdSdk") || item.tag.equals("AdPlatform")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.setPaid(false);
        report(activity, "unpaid (the stand-in's answer): nothing reaches AdPlatform");

        SDKManager.setPaid(true);
        SuperSdkUtil.setPayReportStrategy(new PayReportStrategy(true, 650));
        report(activity, "paid, strategy reportFlag=true payBill=650: AdPlatform.onPay(650 / 100)");

        SuperSdkUtil.setPayReportStrategy(null);
        report(activity, "paid, no strategy: AdPlatform.onPay(bills)");
        SDKManager.setPaid(false);
    }
}
