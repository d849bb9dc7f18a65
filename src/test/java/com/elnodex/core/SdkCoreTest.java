package com.elnodex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.elnodex.common.Constants.MetaDataKeys;
import com.elnodex.error.ErrorMessage;
import com.elnodex.oaid.IdentifierService;
import com.elnodex.open.Callback;
import com.elnodex.open.ElnoDexSdk;
import com.elnodex.open.InitConfigs;
import com.elnodex.open.InitResult;
import com.elnodex.open.RewardVideoConfig;
import com.elnodex.open.RewardVideoListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.elnodex.channel.utils.CpSDKUtils;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    @Rule
    public AdServerRule server = new AdServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Records a success together with whether it ran on the main thread, or the code and message
     * on failure.
     */
    private final Callback<InitResult> callback = new Callback<InitResult>() {
        @Override
        public void onSuccess(InitResult result) {
            results.add("success, main thread " + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onFail(int code, String msg) {
            results.add(code + " " + msg);
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ElnoDexSdk.getInstance().onCreate(activity);
    }

    /**
     * Clears earlier results so each call's outcome is checked on its own, then idles until the
     * callback fires.
     */
    private void init() throws InterruptedException {
        results.clear();
        ElnoDexSdk.getInstance().init(activity, new InitConfigs.Builder().build(), callback);
        AdServerRule.idleUntil(() -> !results.isEmpty());
    }

    @Test
    public void firstInitActivatesLoadsSlotsAndSavesOaid() throws Exception {
        // AdServerRule cleared the SDK's static state, so the app starts out not activated.
        assertTrue(!CpSDKUtils.isActivated(app));
        init();
        // Gives any work that follows the callback time to finish, then idles the main looper once
        // more. idleUntil with a condition that is already true idles exactly once.
        Thread.sleep(300);
        AdServerRule.idleUntil(() -> true);
        assertEquals(List.of("success, main thread true"), results);
        assertTrue(CpSDKUtils.isActivated(app));
        DataManager dm = DataManager.getInstance();
        assertEquals("945100002", dm.getRewardVideoCodeId(app, "reward_double"));
        assertEquals("945200001", dm.getFullScreenVideoCodeId(app, "full_level"));
        assertEquals("945300002", dm.getBannerCodeId(app, "banner_shop"));
        assertEquals("945400001", dm.getInteractionCodeId(app, "screen_start"));
        assertEquals("reward_main", dm.getRewardVideoKey(app, "945100001"));
        assertEquals("5000001", dm.getGlobalData(app).getTtAppId());
        // The saved OAID must match what IdentifierService reports.
        assertEquals(IdentifierService.getOaid(app), AppHelper.getOAID(app));
    }

    @Test
    public void initErrorsReachOnFail() throws Exception {
        // A wrong sign key yields 2003 with the server's own error text.
        server.setMetaData(MetaDataKeys.SIGN_KEY, "wrong_sign");
        init();
        assertEquals(List.of("2003 应用ID或签名错误"), results);

        // An empty sign key also yields 2003, but with the SDK's local text for that code.
        server.setMetaData(MetaDataKeys.SIGN_KEY, "");
        init();
        assertEquals(List.of("2003 " + ErrorMessage.getMessage(app, 2003)), results);

        server.setMetaData(MetaDataKeys.SIGN_KEY, "elnodex_demo_sign");
        // With no server to answer, init yields 2001.
        server.getServer().stop();
        init();
        assertEquals(List.of("2001 " + ErrorMessage.getMessage(app, 2001)), results);

        // A server that answers 200 with an empty body yields 1000.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        empty.start();
        try {
            server.setMetaData(MetaDataKeys.AD_SERVER_URL, "http://127.0.0.1:" + empty.getAddress().getPort());
            init();
            assertEquals(List.of("1000 " + ErrorMessage.getMessage(app, 1000)), results);
        } finally {
            // Stopped in finally so the extra server does not outlive a failing assertion.
            empty.stop(0);
        }
    }

    @Test
    public void failDialogReconnectsOnceServerIsBack() throws Exception {
        // With the fail dialog enabled and the server down, init shows a dialog instead of calling
        // onFail.
        server.setMetaData(MetaDataKeys.SHOW_INIT_FAIL_DIALOG, true);
        server.getServer().stop();
        ElnoDexSdk.getInstance().init(activity, new InitConfigs.Builder().build(), callback);
        AdServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(results.isEmpty());

        // After the server restarts, clicking the dialog's sa_right_btn retries init, which then
        // succeeds on the main thread.
        server.getServer().start();
        dialog.findViewById(app.getResources().getIdentifier("sa_right_btn", "id", app.getPackageName())).performClick();
        AdServerRule.idleUntil(() -> !results.isEmpty());
        assertEquals(List.of("success, main thread true"), results);
    }

    @Test
    public void nullConfigsThrows() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ElnoDexSdk.getInstance().init(activity, null, callback));
        // Checking the message tells this path apart from other runtime failures.
        assertEquals("InitConfig is null", e.getMessage());
    }

    @Test
    public void adCallBeforeInitFailsAndStartsNewLoad() throws Exception {
        // This init fails because the server is down; the server is then restarted for the loads
        // that follow.
        server.getServer().stop();
        init();
        server.getServer().start();
        List<String> events = new ArrayList<>();
        // Each on* call is recorded with its first argument, or with nothing if there are no
        // arguments. Since the add returns true, those calls return null. Any other method, such
        // as toString, returns the string "listener".
        RewardVideoListener listener = (RewardVideoListener) Proxy.newProxyInstance(
                RewardVideoListener.class.getClassLoader(), new Class[]{RewardVideoListener.class},
                (proxy, method, args) -> method.getName().startsWith("on")
                        && events.add(method.getName() + " " + (args == null ? "" : args[0])) ? null : "listener");
        RewardVideoConfig config = new RewardVideoConfig.Builder().setKey("reward_main").setOpenId("u1").build();

        ElnoDexSdk.getInstance().loadRewardVideo(activity, config, listener);
        AdServerRule.idleUntil(() -> !events.isEmpty());
        // The first load, made before init has succeeded, fails with the sa_not_init string.
        assertEquals(List.of("onLoadFailed " + app.getString(app.getResources()
                .getIdentifier("sa_not_init", "string", app.getPackageName()))), events);
        // Polls SdkCore's private initSuccess flag by reflection until it turns true. No further
        // init call is made here, so the failed load is what led to a successful init.
        Field initSuccess = SdkCore.class.getDeclaredField("initSuccess");
        initSuccess.setAccessible(true);
        AdServerRule.idleUntil(() -> {
            try {
                return initSuccess.getBoolean(SdkCore.getInstance());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        events.clear();
        ElnoDexSdk.getInstance().loadRewardVideo(activity, config, listener);
        // Advances the main looper's clock by two seconds so that delayed callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once init has succeeded, the same load reports onLoaded, which is called with no
        // arguments.
        assertEquals(List.of("onLoaded "), events);
    }
}
