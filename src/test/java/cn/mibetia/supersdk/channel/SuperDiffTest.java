/*
 * Each test sets the SDKManager paid flag and optionally a PayReportStrategy, calls reportAdMeity,
 * and reads the reported prices through adPays. SDKManager.CALLS records what reportAdMeity asked
 * of the SDK. restore puts both static settings back, so later tests start unpaid with no
 * strategy.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.mibetia.supersdk.channel.open.PayReportStrategy;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.openapi.SDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SuperDiff.reportAdMeity as the super SDK calls it after a payment; what reaches AdPlatform.onPay
 * is read from the log of AdPlatform and of SuperDiff's report.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperDiffTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CALLS and the log are static and carry over from other tests, so both are emptied first.
        SDKManager.CALLS.clear();
        ShadowLog.reset();
    }

    @After
    public void restore() {
        SDKManager.setPaid(false);
        SuperSdkUtil.setPayReportStrategy(null);
    }

    /** The prices that went through AdPlatform.onPay. */
    private static List<String> adPays() {
        List<String> prices = new ArrayList<>();
        int onPay = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("AdPlatform") && item.msg.equals("==onPay==")) {
                onPay++;
            } else if (item.tag.equals("SuperThirdSdk") && item.msg.startsWith("repportAdMeity----- price:")) {
                prices.add(item.msg.substring("repportAdMeity----- price:".length()));
            }
        }
        // Every onPay line must pair with exactly one price line, so a price logged without onPay,
        // or the reverse, fails here.
        assertEquals(prices.size(), onPay);
        return prices;
    }

    @Test
    public void unpaidReportsNothing() {
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        // Even when unpaid, reportAdMeity first calls checkPayResult with the order id, the custom
        // info and the money.
        assertEquals("checkPayResult orderId=order-1 customInfo=info money=600", SDKManager.CALLS.get(0));
        assertEquals(Collections.emptyList(), adPays());
    }

    @Test
    public void strategyWithReportFlagPaysPayBillOver100() {
        SDKManager.setPaid(true);
        // Under PayReportStrategy(true, 650), the 600 bill is reported as 6, which is 600 divided
        // by 100. Under PayReportStrategy(false, 650) the same bill reports nothing, so only one
        // price appears.
        SuperSdkUtil.setPayReportStrategy(new PayReportStrategy(true, 650));
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        SuperSdkUtil.setPayReportStrategy(new PayReportStrategy(false, 650));
        SuperDiff.reportAdMeity(activity, "p1", "order-2", "info", 600);
        assertEquals(List.of("6"), adPays());
    }

    @Test
    public void nullStrategyPaysBillsUnchanged() {
        SDKManager.setPaid(true);
        // With no strategy set, the amount goes through unchanged: 600 is reported as 600.
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        assertEquals(List.of("600"), adPays());
    }
}
