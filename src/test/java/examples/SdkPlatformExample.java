package examples;

import android.app.Activity;

import com.dratemex.SdkPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: the game engine's part. It hands SdkPlatform an activity, then makes the
 * calls a game's JS makes; each result that reaches JS is printed as "JS <- function(json)".
 * Run: mvn -q test -Dtest=SdkPlatformExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPlatformExample {

    @Test
    public void run() {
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
        SdkPlatform.switchAccount();
        SdkPlatform.onBackPressed();
        System.out.println("the super SDK stand-in got: " + cn.mibetia.supersdk.openapi.SDKManager.CALLS);
    }
}
