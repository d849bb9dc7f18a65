/*
 * Every test follows one path. setUp inits the ElnoDexSdk singleton and waits for its success
 * callback. Each test then loads or shows an ad with a listener built by recorder, which turns
 * each callback into a line in events. openAd brings up the CpAdActivity that a show started, and
 * idleFor moves the main looper clock second by second to drive the countdown. Finally,
 * assertReports waits for and checks the events that AdServerRule's server received. The events
 * list and the ElnoDexSdk and CpAdManager singletons persist across calls, so setUp clears the ad
 * caches and events before each test.
 */
package cn.elnodex.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elnodex.core.AdServerRule;
import com.elnodex.open.BannerConfig;
import com.elnodex.open.BannerData;
import com.elnodex.open.BannerListener;
import com.elnodex.open.Callback;
import com.elnodex.open.ElnoDexSdk;
import com.elnodex.open.FullScreenAdConfig;
import com.elnodex.open.FullScreenVideoListener;
import com.elnodex.open.InitConfigs;
import com.elnodex.open.InitResult;
import com.elnodex.open.InteractionAdConfig;
import com.elnodex.open.InteractionAdListener;
import com.elnodex.open.RewardVideoConfig;
import com.elnodex.open.RewardVideoListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import cn.elnodex.channel.logic.CpAdManager;
import cn.elnodex.channel.ui.CpAdActivity;
import cn.elnodex.channel.utils.CpFileUtils;

/**
 * Each ad kind through ElnoDexSdk after a successful init against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChannelTest {
    /**
     * AdServerRule's server answers the SDK's init and load requests and keeps every report it
     * receives; assertReports reads those reports.
     */
    @Rule
    public AdServerRule server = new AdServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ElnoDexSdk sdk = ElnoDexSdk.getInstance();
    /**
     * Filled in call order by the init callback and by every recorder proxy. Tests compare the
     * whole list, so an extra or a missing callback fails them.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // CpAdManager is a singleton that outlives each test. Without this clearing, ads loaded by
        // an earlier test would still be cached when a later test calls isLoaded or show.
        CpAdManager.getInstance().getRewardVideoAds().clear();
        CpAdManager.getInstance().getInteractionAds().clear();
        // The bundled clips last 8 s; a device's MediaPlayer reads that from the file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.onCreate(activity);
        sdk.init(activity, new InitConfigs.Builder().build(), new Callback<InitResult>() {
            @Override
            public void onSuccess(InitResult result) {
                events.add("init");
            }

            @Override
            public void onFail(int code, String msg) {
                events.add("init failed " + code);
            }
        });
        // The init answer arrives asynchronously, so this polls until some callback lands. The
        // assert then proves it was a success and arrived exactly once.
        AdServerRule.idleUntil(() -> !events.isEmpty());
        assertEquals(List.of("init"), events);
        // Cleared so that each test's list starts with that test's own first callback.
        events.clear();
    }

    @Test
    public void rewardVideoLoadsCountsDownFinishesAndReports() throws Exception {
        RewardVideoConfig config = new RewardVideoConfig.Builder().setKey("reward_main").setOpenId("u1").build();
        RewardVideoListener listener = recorder(RewardVideoListener.class);
        // Loading is asynchronous; idleFor(2) gives it two simulated seconds to reach onLoaded.
        sdk.loadRewardVideo(activity, config, listener);
        idleFor(2);
        assertEquals(List.of("onLoaded"), events);
        assertTrue(sdk.isRewardVideoLoaded(activity, "reward_main"));

        sdk.showRewardVideo(activity, config, listener);
        // Showing takes the loaded ad out of the cache, so the same key reads as not loaded right
        // after show.
        assertFalse(sdk.isRewardVideoLoaded(activity, "reward_main"));
        CpAdActivity ad = openAd();
        TextView time = view(ad, "time");
        View skip = view(ad, "text_skip");
        View close = view(ad, "btn_close");
        // The 8000 ms clip gives eight ticks, and openAd has already run the first, so the label
        // reads 7S with skip hidden. Tracing on: after 4 more seconds the label is 3S and skip is
        // visible. After 3 more it is 0S with close still hidden. Only one second later does close
        // appear, while time and skip are hidden.
        assertEquals("7S", time.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        idleFor(4);
        assertEquals("3S", time.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, close.getVisibility());
        idleFor(3);
        assertEquals("0S", time.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, time.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());

        // Closing after the full countdown yields onPlayFinished carrying the config's key, and it
        // finishes CpAdActivity.
        close.performClick();
        idleFor(0);
        assertEquals(List.of("onLoaded", "onPlayFinished reward_main"), events);
        assertTrue(ad.isFinishing());
        // A finished reward video reports adType 1 with its code id and openId, and sends exactly
        // events 1, 2, 3 and 5.
        assertReports("1 945100001 u1", 1, 2, 3, 5);
    }

    @Test
    public void rewardVideoShownWithoutLoadPlaysAndSkips() throws Exception {
        // loadRewardVideo is never called here, yet show loads the ad itself, which is why
        // onLoaded still comes before onSkipped.
        sdk.showRewardVideo(activity, new RewardVideoConfig.Builder().setKey("reward_double").setOpenId("u1").build(),
                recorder(RewardVideoListener.class));
        CpAdActivity ad = openAd();
        // Skip only becomes visible from the fourth second, as the first test's trace shows, so
        // four seconds must pass before it is clicked.
        idleFor(4);
        view(ad, "text_skip").performClick();
        idleFor(0);
        assertEquals(List.of("onLoaded", "onSkipped"), events);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void rewardVideoFailures() throws Exception {
        RewardVideoListener listener = recorder(RewardVideoListener.class);
        // An unknown key and an empty openId both fail with the invalid-param text.
        sdk.showRewardVideo(activity, new RewardVideoConfig.Builder().setKey("no_such_key").setOpenId("u1").build(), listener);
        sdk.showRewardVideo(activity, new RewardVideoConfig.Builder().setKey("reward_main").setOpenId("").build(), listener);
        // Removing the SuperSdkActivation entry from the elnodex preferences makes a valid key and
        // openId fail with the invalid-activity text instead.
        app.getSharedPreferences("elnodex", Context.MODE_PRIVATE).edit().remove("SuperSdkActivation").commit();
        sdk.showRewardVideo(activity, new RewardVideoConfig.Builder().setKey("reward_main").setOpenId("u1").build(), listener);
        idleFor(0);
        String invalidParam = "onPlayFailed " + text("sa_error_invalid_param");
        // After one idle, all three failures have arrived in call order, and none of the shows
        // started an activity.
        assertEquals(List.of(invalidParam, invalidParam, "onPlayFailed " + text("sa_error_invalid_activity")), events);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fullScreenVideoFinishesWithItsKeyAndSkips() throws Exception {
        FullScreenVideoListener listener = recorder(FullScreenVideoListener.class);
        FullScreenAdConfig config = new FullScreenAdConfig.Builder().setKey("full_level").setOpenId("u2").build();
        sdk.loadFullScreenVideo(activity, config, listener);
        idleFor(2);
        assertTrue(sdk.isFullScreenVideoLoaded(activity, "full_level"));
        sdk.showFullScreenVideo(activity, config, listener);
        CpAdActivity ad = openAd();
        // Eight seconds run the countdown to its end, so the close button is visible for the
        // click.
        idleFor(8);
        view(ad, "btn_close").performClick();
        idleFor(0);
        assertEquals(List.of("onLoaded", "onPlayFinished full_level"), events);
        // A full-screen video reports as adType 5, with the same four events as a reward video.
        assertReports("5 945200001 u2", 1, 2, 3, 5);

        events.clear();
        // full_pause was never loaded. As with reward video, show loads it itself, giving onLoaded
        // before onSkipped.
        sdk.showFullScreenVideo(activity, new FullScreenAdConfig.Builder().setKey("full_pause").setOpenId("u2").build(), listener);
        ad = openAd();
        idleFor(4);
        view(ad, "text_skip").performClick();
        // An unknown key on a full-screen show fails with the code-id-null text, not the
        // invalid-param text that reward video gives. This call gets no idle, so its failure is
        // already in events when it returns.
        sdk.showFullScreenVideo(activity, new FullScreenAdConfig.Builder().setKey("no_such_key").setOpenId("u2").build(), listener);
        assertEquals(List.of("onLoaded", "onSkipped", "onPlayFailed " + text("sa_error_code_id_null")), events);
    }

    @Test
    public void interactionAdShowsWithItsKey() throws Exception {
        InteractionAdListener listener = recorder(InteractionAdListener.class);
        InteractionAdConfig config = new InteractionAdConfig.Builder().setKey("screen_start").setOpenId("u3").build();
        sdk.loadInteractionAd(activity, config, listener);
        idleFor(2);
        assertTrue(sdk.isInteractionAdLoaded(activity, "screen_start"));
        sdk.showInteractionAd(activity, config, listener);
        assertFalse(sdk.isInteractionAdLoaded(activity, "screen_start"));
        CpAdActivity ad = openAd();
        idleFor(8);
        view(ad, "btn_close").performClick();
        idleFor(0);
        // The interaction listener's onShow carries the config key. Closing the ad adds no further
        // callback, since the list must match exactly.
        assertEquals(List.of("onLoaded", "onShow screen_start"), events);
        assertReports("3 945400001 u3", 1, 2, 3, 5);
    }

    @Test
    public void bannerShowsAtTheBottomAndCloses() throws Exception {
        // A banner needs no separate show call: loading alone puts it on screen in a dialog.
        sdk.loadBannerAd(activity, new BannerConfig.Builder().setKey("banner_home").setOpenId("u4").build(),
                recorder(BannerListener.class));
        idleFor(0);
        // recorder logs "banner" only after checking that the BannerData view holds the close
        // button.
        assertEquals(List.of("onLoaded banner"), events);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The banner dialog's window is anchored to the bottom through its gravity.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.findViewById(id("elnodex_close_btn")).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        // A banner reports as adType 2 with events 1, 2 and 3 only; closing it sends no event 5.
        assertReports("2 945300001 u4", 1, 2, 3);
    }

    @Test
    public void moveFileKeepsTheSourceWhenTheCopyFails() {
        File source = new File(app.getCacheDir(), "move_source.txt");
        assertTrue(CpFileUtils.writeFile(source.getAbsolutePath(), "ad data"));
        // The target's folder is a file, so both the rename and the copy fail.
        CpFileUtils.moveFile(source, new File(source, "target.txt"));
        // When neither the rename nor the copy succeeds, moveFile leaves the source file and its
        // content as they were.
        assertEquals("ad data", CpFileUtils.readFile(source, "UTF-8").toString());
    }

    /** A listener of the given type that records each call with its message or result key. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Proxy over the listener interface. Its handler answers every method called on the
        // listener, not just the callbacks.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Only methods named on... are recorded. Any other method answers the string
            // "listener" and leaves events untouched.
            if (!method.getName().startsWith("on")) {
                return "listener";
            }
            // Callbacks with no arguments, such as onLoaded, record just their name.
            Object arg = args == null ? null : args[0];
            if (arg instanceof BannerData) {
                assertTrue(((BannerData) arg).getBannerView().findViewById(id("elnodex_close_btn")) != null);
                arg = "banner";
            } else if (arg != null && !(arg instanceof String)) {
                arg = arg.getClass().getMethod("getKey").invoke(arg);
            }
            events.add(method.getName() + (arg == null ? "" : " " + arg));
            return null;
        });
    }

    /** The CpAdActivity the last show started, created and resumed; its countdown's first tick has run. */
    private CpAdActivity openAd() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails if the last show started some other activity.
        assertEquals(CpAdActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities by itself. The intent is therefore
        // replayed into a new controller, which takes the activity through create, start and
        // resume.
        CpAdActivity ad = Robolectric.buildActivity(CpAdActivity.class, intent).setup().get();
        // Runs the tasks already posted without moving the clock, which lets the countdown's first
        // tick happen.
        idleFor(0);
        return ad;
    }

    /** The server got exactly these events for "adType codeId openId". */
    private void assertReports(String ad, int... expected) throws InterruptedException {
        // Reports arrive asynchronously, so this waits until at least as many as expected have
        // come in before comparing.
        AdServerRule.idleUntil(() -> server.getServer().getReports().size() >= expected.length);
        List<String> got = server.getServer().getReports().stream()
                .map((Map<String, String> r) -> r.get("event") + " " + r.get("adType") + " " + r.get("codeId") + " " + r.get("openId"))
                .sorted().collect(Collectors.toList());
        assertEquals(Arrays.stream(expected).mapToObj(e -> e + " " + ad).collect(Collectors.toList()), got);
    }

    /** Second by second, as the countdown reposts itself a second after each tick. */
    private static void idleFor(int seconds) {
        // First runs whatever is already due, then steps one second at a time so each reposted
        // tick fires in its own step. idleFor(0) does only the first part.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private <V extends View> V view(Activity a, String name) {
        return a.findViewById(id(name));
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private String text(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }
}
