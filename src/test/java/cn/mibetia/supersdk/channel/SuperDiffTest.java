package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.mibetia.supersdk.channel.open.PayReportStrategy;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.openapi.SDKManager;

import com.ad.channel.interfaces.IAdChannel;
import com.ad.channel.open.Core;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** SuperDiff.reportAdMeity as the super SDK calls it after a payment; the ad channel records onPay. */
@RunWith(RobolectricTestRunner.class)
public class SuperDiffTest {

    private final List<Float> paid = new ArrayList<>();
    private Activity activity;

    @Before
    public void recordAdChannel() throws Exception {
        setChannel(Proxy.newProxyInstance(IAdChannel.class.getClassLoader(), new Class<?>[] {IAdChannel.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onPay")) {
                        paid.add((Float) args[0]);
                    }
                    return null;
                }));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.CALLS.clear();
    }

    @After
    public void restore() throws Exception {
        setChannel(null);
        SDKManager.setPaid(false);
        SuperSdkUtil.setPayReportStrategy(null);
    }

    private static void setChannel(Object channel) throws Exception {
        Field f = Core.class.getDeclaredField("mAdChannel");
        f.setAccessible(true);
        f.set(Core.getInstance(), channel);
    }

    @Test
    public void unpaidReportsNothing() {
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        assertEquals("checkPayResult orderId=order-1 customInfo=info money=600", SDKManager.CALLS.get(0));
        assertEquals(Collections.emptyList(), paid);
    }

    @Test
    public void strategyWithReportFlagPaysPayBillOver100() {
        SDKManager.setPaid(true);
        SuperSdkUtil.setPayReportStrategy(new PayReportStrategy(true, 650));
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        SuperSdkUtil.setPayReportStrategy(new PayReportStrategy(false, 650));
        SuperDiff.reportAdMeity(activity, "p1", "order-2", "info", 600);
        assertEquals(Arrays.asList(6f), paid);
    }

    @Test
    public void nullStrategyPaysBillsUnchanged() {
        SDKManager.setPaid(true);
        SuperDiff.reportAdMeity(activity, "p1", "order-1", "info", 600);
        assertEquals(Arrays.asList(600f), paid);
    }
}
