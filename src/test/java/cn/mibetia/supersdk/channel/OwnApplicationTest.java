/*
 * Checks the start-up path of OwnApplication, which Robolectric creates from the manifest before
 * each test. Its onCreate reads the ad app id and key from metadata and sets static flags. For a
 * non-empty key it also inits AdPlatform through Core, and the log lines under the AdPlatform tag
 * show that this happened. Because the flags are static, the second test resets them and calls
 * onCreate again by hand.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ad.channel.core.SuperThirdAdSdk;
import com.ad.channel.open.AdPlatform;
import com.ad.channel.open.Core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OwnApplicationTest {

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void manifestStartInitsAdPlatformThroughCore() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so this proves
        // OwnApplication is the one declared there.
        assertTrue(app instanceof OwnApplication);
        assertEquals("ad_demo_appid", OwnApplication.adAppid);
        assertEquals("ad_demo_appkey", OwnApplication.adAppkey);
        assertTrue(OwnApplication.isOpenAdLog);
        assertTrue(OwnApplication.isAdInited);
        // AdPlatform logs "==initOfApp==" when it is inited, so finding that line shows init ran
        // during start-up.
        assertTrue(logs("AdPlatform").contains("==initOfApp=="));
        assertTrue(Core.getInstance().getAdChannel() instanceof SuperThirdAdSdk);

        AdPlatform platform = AdPlatform.getInstance();
        assertEquals("媒体", platform.getAdType());
        assertEquals("1.0.2", platform.getAdVersion());
        assertEquals("102", platform.getAdCode());
        assertTrue(platform.getTTConfig(app).isEmpty());
        platform.onLogin("user1", 1);
        platform.onPay(6f);
        platform.onResume(app);
        // Each forwarded call is expected to leave its own log line under the AdPlatform tag.
        assertTrue(logs("AdPlatform").containsAll(List.of("==onLogin==", "==onPay==", "==onResume==")));
    }

    @Test
    public void emptyKeySkipsAdInit() {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the metadata Robolectric has already parsed, so the next onCreate reads an empty
        // AD_APPKEY.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("AD_APPKEY", "");
        // The start-up onCreate already set isAdInited to true and logged its init line. Resetting
        // both lets the asserts see only what the second run does.
        OwnApplication.isAdInited = false;
        ShadowLog.reset();

        app.onCreate();

        assertEquals("", OwnApplication.adAppkey);
        assertFalse(OwnApplication.isAdInited);
        // An empty key alone is enough to skip init: the flag stays false and no init line is
        // logged.
        assertFalse(logs("AdPlatform").contains("==initOfApp=="));
    }
}
