package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.elnodex.channel.ui.CpAdActivity;
import cn.mibetia.supersdk.openapi.SDKManager;

import com.dratemex.SdkPlatform;
import com.elnodex.core.AdServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Example, not a test: the game engine's part. It hands SdkPlatform an activity, then makes the
 * calls a game's JS makes; each result that reaches JS is printed as "JS <- function(json)".
 * Run: mvn -q test -Dtest=SdkPlatformExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPlatformExample {
    /** The reward video comes from the ElnoDex SDK, which asks the ad server stand-in (on 127.0.0.1). */
    @Rule
    public AdServerRule server = new AdServerRule();

    @Test
    public void run() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        Activity activity = Robolectric.setupActivity(Activity.class);
        SdkPlatform.init(activity);
        SdkPlatform.initSdk();
        SdkPlatform.login();
        System.out.println("openId=" + SdkPlatform.getOpenId() + " appId=" + SdkPlatform.getAppId()
                + " uuid=" + SdkPlatform.getUUID() + " dataInfo=" + SdkPlatform.getDataInfo());
        String role = "\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"r1\",\"roleName\":\"hero\",\"roleLevel\":\"10\"";
        SdkPlatform.collectData("{\"dataType\":1,\"extend\":\"\"," + role + "}");
        SdkPlatform.collectBigData("{\"eventName\":\"guide\",\"params\":{\"step\":1}}");
        SdkPlatform.pay("{" + role + ",\"order\":\"o-1\",\"price\":\"6\",\"productNumber\":60,\"productName\":\"元宝\","
                + "\"productId\":\"p1\",\"overseasPayId\":\"\",\"sign\":\"s\",\"extend\":\"\"}");
        SdkPlatform.gotoUserCenter("{" + role + "}");

        // The reward video: the test ad plays its 8 s clip, and the player closes it at the end.
        AdServerRule.idleUntil(() -> SDKManager.CALLS.contains("ElnoDexSdk init success"));
        SdkPlatform.gotoVideo("{\"adUnitId\":\"reward_main\"}");
        shadowOf(Looper.getMainLooper()).idle();
        CpAdActivity ad = Robolectric.buildActivity(CpAdActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        View close = ad.findViewById(ad.getResources().getIdentifier("btn_close", "id", ad.getPackageName()));
        while (close.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        close.performClick();

        SdkPlatform.switchAccount();
        SdkPlatform.onBackPressed();
        System.out.println("the super SDK stand-in got: " + SDKManager.CALLS);
    }
}
