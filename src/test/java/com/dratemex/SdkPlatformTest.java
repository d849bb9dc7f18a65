/*
 * Drives the SdkPlatform bridge under Robolectric. Each test calls its static methods and reads
 * back two call logs: DeviceInfo.CALLS for JavaScript callbacks sent to the game, and
 * SDKManager.CALLS for calls made into the SDK. setUp makes a fresh activity and calls init, then
 * restart, so the next initSdk answers again. It also clears the paid flag and empties both logs.
 * Pay and video need login after initSdk, so loggedIn runs the two in that order.
 */
package com.dratemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import cn.elnodex.channel.ui.CpAdActivity;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.openapi.SDKManager;

import com.elnodex.core.AdServerRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkPlatformTest {
    /** initSdk passes init on to the ElnoDex SDK, which asks this ad server stand-in. */
    @Rule
    public AdServerRule server = new AdServerRule();

    /**
     * The host activity; initSdk reads its package meta-data, and the ad activity is started from
     * it.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        SdkPlatform.init(activity);
        SdkPlatform.restart();
        SDKManager.setPaid(false);
        DeviceInfo.CALLS.clear();
        SDKManager.CALLS.clear();
    }

    /** Every JSON that reached the JS function, oldest first. */
    private static List<JSONObject> js(String function) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (String call : DeviceInfo.CALLS) {
            if (call.startsWith(function + "(")) {
                // Strips the function name, its opening parenthesis and the last character, so
                // f({"ret":1}) becomes {"ret":1}. This expects each call to end with one closing
                // parenthesis.
                out.add(new JSONObject(call.substring(function.length() + 1, call.length() - 1)));
            }
        }
        return out;
    }

    private static JSONObject lastJs(String function) throws Exception {
        // With no matching call the list is empty and get(-1) throws, so call this only where a
        // callback is expected.
        List<JSONObject> all = js(function);
        return all.get(all.size() - 1);
    }

    /**
     * Returns the newest SDK call that starts with the prefix, or null if there is none.
     */
    private static String lastCall(String prefix) {
        String found = null;
        for (String call : SDKManager.CALLS) {
            if (call.startsWith(prefix)) {
                found = call;
            }
        }
        return found;
    }

    private static void loggedIn() {
        SdkPlatform.initSdk();
        SdkPlatform.login();
    }

    @Test
    public void initSdkAnswersOnceUntilRestart() throws Exception {
        SdkPlatform.initSdk();
        SdkPlatform.initSdk();
        // The second initSdk sends no callback, and the single init call carries appId and
        // packetId.
        assertEquals(1, js("lets.sdk.onInitSdkCallback").size());
        assertEquals(EventType.InitSdkSuccess, lastJs("lets.sdk.onInitSdkCallback").getInt("ret"));
        assertEquals("init appId=1380 packetId=1380001", lastCall("init"));

        SdkPlatform.restart();
        SdkPlatform.initSdk();
        assertEquals(2, js("lets.sdk.onInitSdkCallback").size());
    }

    @Test
    public void initSdkWithoutAppIdFailsAndMayRunAgain() throws Exception {
        // Edits the package meta-data Robolectric holds for the app, so that initSdk sees a
        // manifest without app_id.
        Bundle metaData = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        metaData.remove("app_id");
        SdkPlatform.initSdk();
        JSONObject fail = lastJs("lets.sdk.onInitSdkCallback");
        assertEquals(EventType.InitSdkFail, fail.getInt("ret"));
        assertEquals("appId为空", fail.getString("msg"));

        // A failed init does not block a later one: restoring app_id makes the next initSdk
        // succeed.
        metaData.putString("app_id", "1380");
        SdkPlatform.initSdk();
        assertEquals(EventType.InitSdkSuccess, lastJs("lets.sdk.onInitSdkCallback").getInt("ret"));
    }

    @Test
    public void loginSendsTheUserAndSwitchAccountSendsType2() throws Exception {
        loggedIn();
        JSONObject login = lastJs("lets.sdk.onLoginCallback");
        assertEquals(EventType.LoginSuccess, login.getInt("ret"));
        // The login JSON must carry these keys, but their values are not checked.
        for (String key : new String[]{"token", "timestamp", "sign", "isAuthenticated", "birthday", "areaId"}) {
            assertTrue(key, login.has(key));
        }
        assertFalse(login.getString("openId").isEmpty());
        assertEquals(login.getString("openId"), SdkPlatform.getOpenId());

        SdkPlatform.switchAccount();
        JSONObject logout = lastJs("lets.sdk.onSwitchAccountCallback");
        assertEquals(EventType.SwitchAccountSuccess, logout.getInt("ret"));
        assertEquals(2, logout.getInt("type"));
    }

    @Test
    public void payAnswersUnpaidPaidOrNothing() throws Exception {
        loggedIn();
        // The order uses unquoted keys and single quotes, which org.json's lenient parser accepts.
        String order = "{serverId:'1',serverName:'s1',roleId:'r1',roleName:'hero',roleLevel:'9',order:'o-1',"
                + "price:'6',productNumber:'60',productName:'元宝',productId:'p1',overseasPayId:'',sign:'sg',extend:'ex'}";
        SdkPlatform.pay(order);
        JSONObject unpaid = lastJs("lets.sdk.onPayCallback");
        assertEquals(EventType.PayCancel, unpaid.getInt("ret"));
        assertEquals("未支付", unpaid.getString("msg"));
        // Each order field reaches the SDK's pay call under its own name, with price passed as
        // amount and productNumber as productCount.
        assertEquals("pay orderNo=o-1 amount=6 productId=p1 productName=元宝 productCount=60 extend=ex "
                + "serverId=1 serverName=s1 roleId=r1 roleName=hero roleLevel=9", lastCall("pay"));

        // setPaid decides whether the SDK's pay reports success. With it on, PaySuccess comes
        // without a msg key.
        SDKManager.setPaid(true);
        SdkPlatform.pay(order);
        JSONObject paid = lastJs("lets.sdk.onPayCallback");
        assertEquals(EventType.PaySuccess, paid.getInt("ret"));
        assertFalse(paid.has("msg"));

        // An order without sign sends no pay callback, so the count stays at two.
        SdkPlatform.pay(order.replace("sign:'sg',", ""));
        assertEquals(2, js("lets.sdk.onPayCallback").size());
    }

    @Test
    public void reportsAndUserCenterReachTheSdkWithTheirFields() {
        SdkPlatform.initSdk();
        String role = "serverId:'1',serverName:'s1',roleId:'r1',roleName:'hero',roleLevel:'9'";
        // collectData forwards dataType as eventType, together with extend and the role fields.
        SdkPlatform.collectData("{dataType:3,extend:'up'," + role + "}");
        assertEquals("reportGameInfo eventType=3 extend=up serverId=1 serverName=s1 roleId=r1 roleName=hero roleLevel=9",
                lastCall("reportGameInfo"));
        SDKManager.CALLS.clear();
        SdkPlatform.collectData("{dataType:3," + role + "}");
        // Without extend, nothing reaches reportGameInfo, which is why the log is cleared first
        // and null is expected.
        assertNull(lastCall("reportGameInfo"));

        SdkPlatform.gotoUserCenter("{" + role + "}");
        assertEquals("enterUserCenter serverId=1 serverName=s1 roleId=r1 roleName=hero roleLevel=9",
                lastCall("enterUserCenter"));

        SdkPlatform.collectBigData("{eventName:'guide',params:{step:3,desc:'d',logtype:'t'}}");
        String first = lastCall("reportBDCustomEvent");
        SdkPlatform.collectBigData("{eventName:'guide',params:{step:3}}");
        String again = lastCall("reportBDCustomEvent");
        SdkPlatform.collectBigData("{eventName:'open'}");
        String plain = lastCall("reportBDCustomEvent");
        // Params are passed as a map with is_first added: 1 the first time guide with step 3 is
        // sent, and 0 the second time.
        assertTrue(first, first.startsWith("reportBDCustomEvent eventName=guide params={")
                && first.contains("step=3") && first.contains("is_first=1") && first.contains("desc=d")
                && first.contains("logtype=t"));
        assertTrue(again, again.contains("is_first=0"));
        assertEquals("reportBDCustomEvent eventName=open params={}", plain);
        SdkPlatform.collectBigData("{eventName:'bad',params:'x'}");
        // Params that are not an object send nothing, so the newest report is still the plain one.
        assertEquals(plain, lastCall("reportBDCustomEvent"));
    }

    @Test
    public void gettersAnswerFromInitAndManifest() throws Exception {
        SdkPlatform.initSdk();
        assertEquals("1380", SdkPlatform.getAppId());
        String uuid = SdkPlatform.getUUID();
        assertNotNull(uuid);
        String oaid = SuperPlatform.getInstance().getOAID(activity);
        // getOAID must match the SuperPlatform value and give the same answer on a second call.
        assertFalse(oaid.isEmpty());
        assertEquals(oaid, SdkPlatform.getOAID());
        assertEquals(oaid, SdkPlatform.getOAID());
        JSONObject data = new JSONObject(SdkPlatform.getDataInfo());
        assertEquals("1380", data.getString("appId"));
        assertEquals(uuid, data.getString("did"));
        assertTrue(SdkPlatform.isHasSwitchAccount());
        assertEquals("demo_sign_key", SdkPlatform.getMetaData("sign_key"));
        assertNull(SdkPlatform.getMetaData("no_such_key"));
        SdkPlatform.setServerId("s9");
        assertEquals("s9", SdkPlatform.getServerId());
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // joinQQGroup returns false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(SdkPlatform.joinQQGroup("mqqopensdkapi://bizAgent/qm/qr?key=nothing"));
    }

    @Test
    public void backAsksForLogoutAndLifecycleReachesTheSdk() throws Exception {
        SdkPlatform.onBackPressed();
        // Back asks for logout: the game gets LogoutSuccess and the SDK gets exit.
        assertEquals(EventType.LogoutSuccess, lastJs("lets.sdk.onLogoutCallback").getInt("ret"));
        assertEquals("exit", lastCall("exit"));

        SdkPlatform.onStart();
        SdkPlatform.onRestart();
        SdkPlatform.onResume();
        SdkPlatform.onPause();
        SdkPlatform.onStop();
        SdkPlatform.onDestroy();
        SdkPlatform.onNewIntent(new android.content.Intent("a"));
        SdkPlatform.onActivityResult(7, 1, null);
        SdkPlatform.onRequestPermissionsResult(8, new String[0], new int[0]);
        SdkPlatform.onWindowFocusChanged(true);
        // Each lifecycle call must reach the SDK, with request codes, result codes and the focus
        // flag passed along.
        for (String call : new String[]{"onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
                "onNewIntent", "onActivityResult requestCode=7 resultCode=1", "onRequestPermissionsResult requestCode=8",
                "onWindowFocusChanged hasFocus=true"}) {
            assertNotNull(call, lastCall(call));
        }
    }

    @Test
    public void gotoVideoPlaysTheTestAdAndAnswersHowItEnded() throws Exception {
        // Every media source reports 8000 ms, which gives the ad video a fixed length for the
        // timed steps below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        loggedIn();
        // Waits until the SDK log shows that ElnoDex init succeeded before asking for an ad.
        AdServerRule.idleUntil(() -> SDKManager.CALLS.contains("ElnoDexSdk init success"));

        CpAdActivity ad = playAd("reward_main");
        View close = ad.findViewById(id(ad, "btn_close"));
        // Advances the main looper one second at a time until the close button shows; closing then
        // reports PlayVideoSuccess.
        while (close.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        close.performClick();
        assertEquals(EventType.PlayVideoSuccess, lastJs("lets.sdk.onPlayVideoCallback").getInt("ret"));

        ad = playAd("reward_main");
        // Five seconds in, before the 8000 ms video ends, tapping skip reports PlayVideoSkip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ad.findViewById(id(ad, "text_skip")).performClick();
        assertEquals(EventType.PlayVideoSkip, lastJs("lets.sdk.onPlayVideoCallback").getInt("ret"));

        // An unknown ad unit reports PlayVideoFail.
        SdkPlatform.gotoVideo("{\"adUnitId\":\"no_such_unit\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EventType.PlayVideoFail, lastJs("lets.sdk.onPlayVideoCallback").getInt("ret"));
    }

    private CpAdActivity playAd(String adUnitId) {
        // Asks for the ad, runs queued main-thread work, then builds the CpAdActivity from the
        // intent that gotoVideo started on the host activity.
        SdkPlatform.gotoVideo("{\"adUnitId\":\"" + adUnitId + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CpAdActivity.class, started).setup().get();
    }

    private static int id(Activity a, String name) {
        // Resolves a view id by name at runtime, giving 0 for an unknown name.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
