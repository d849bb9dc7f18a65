/*
 * Runs the ElnoDex SDK's reward-video flow end to end under Robolectric, against the local ad
 * server that the AdServerRule field starts. A plain activity gets onCreate and then init, and the
 * test waits on the done flag that either init callback sets. It then loads a reward video and
 * shows it. CpAdActivity is built from the intent the game activity started. The test ticks the
 * clock one second at a time until the close button appears, then closes it. Finally it waits for
 * at least four server reports and prints them.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnodex.core.AdServerRule;
import com.elnodex.open.Callback;
import com.elnodex.open.ElnoDexSdk;
import com.elnodex.open.InitConfigs;
import com.elnodex.open.InitResult;
import com.elnodex.open.RewardVideoConfig;
import com.elnodex.open.RewardVideoListener;
import com.elnodex.open.RewardVideoResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import cn.elnodex.channel.ui.CpAdActivity;

/**
 * Example, not a test: a game's activity starts the ElnoDex SDK against the ad server stand-in,
 * then loads and shows a reward video of the test channel and closes it after the countdown.
 * Run: mvn -q test -Dtest=ElnoDexExample
 */
@RunWith(RobolectricTestRunner.class)
public class ElnoDexExample {
    /** Starts the ad server stand-in on 127.0.0.1 and points SUPER_AD_SERVER_URL at it. */
    @Rule
    public AdServerRule server = new AdServerRule();

    /**
     * Written by the init callbacks and polled by idleUntil. It is set on failure too, so the wait
     * ends either way.
     */
    private boolean done;

    @Test
    public void run() throws Exception {
        // The bundled clip lasts 8 s; Robolectric's MediaPlayer is told so, as a device would read it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        ElnoDexSdk sdk = ElnoDexSdk.getInstance();
        System.out.println("ad server: " + server.getServer().getUrl());

        sdk.onCreate(game);
        sdk.init(game, new InitConfigs.Builder().build(), new Callback<InitResult>() {
            @Override
            public void onSuccess(InitResult result) {
                System.out.println("init: success");
                done = true;
            }

            @Override
            public void onFail(int code, String msg) {
                System.out.println("init: failed " + code + " " + msg);
                done = true;
            }
        });
        // Waits until one of the two callbacks has set done, because the init result need not
        // arrive before init returns.
        AdServerRule.idleUntil(() -> done);

        // The same config and listener are used for both load and show, so the key reward_main
        // ties the two calls together. It is also the key that isRewardVideoLoaded is asked about.
        RewardVideoConfig config = new RewardVideoConfig.Builder().setKey("reward_main").setOpenId("player-1").build();
        RewardVideoListener listener = new RewardVideoListener() {
            public void onLoaded() {
                System.out.println("reward video: loaded");
            }

            public void onLoadFailed(String msg) {
                System.out.println("reward video: load failed " + msg);
            }

            public void onSkipped() {
                System.out.println("reward video: skipped");
            }

            public void onPlayFinished(RewardVideoResult result) {
                System.out.println("reward video: play finished, key " + result.getKey());
            }

            public void onPlayFailed(String msg) {
                System.out.println("reward video: play failed " + msg);
            }
        };
        sdk.loadRewardVideo(game, config, listener);
        // Two seconds of looper time give the load a chance to finish before isRewardVideoLoaded
        // is checked.
        seconds(2);
        System.out.println("isRewardVideoLoaded: " + sdk.isRewardVideoLoaded(game, "reward_main"));

        sdk.showRewardVideo(game, config, listener);
        // Robolectric only records a started activity and does not launch it. The recorded intent
        // is therefore used to build and set up CpAdActivity by hand.
        Intent started = shadowOf(game).getNextStartedActivity();
        CpAdActivity ad = Robolectric.buildActivity(CpAdActivity.class, started).setup().get();
        // Views are looked up by resource name at run time through id().
        TextView time = ad.findViewById(id(ad, "time"));
        View close = ad.findViewById(id(ad, "btn_close"));
        // Each pass advances the clock by one second, so i equals the simulated seconds elapsed.
        // The loop stops once the SDK makes the close button visible.
        for (int i = 0; close.getVisibility() != View.VISIBLE; i++) {
            System.out.println("ad screen after " + i + " s: " + time.getText());
            seconds(1);
        }
        System.out.println("ad screen: close button shown");
        close.performClick();
        // seconds(0) only runs tasks already due, which lets the work queued by the click run
        // without moving the clock.
        seconds(0);

        // Waits until the server has recorded at least four reports before the list is printed.
        AdServerRule.idleUntil(() -> server.getServer().getReports().size() >= 4);
        System.out.println("server reports (event 1 request, 2 loaded, 3 show, 5 play finished):");
        server.getServer().getReports().forEach(r -> System.out.println("  " + r));
    }

    /**
     * idle() first runs everything already due, then each of the n steps advances the main looper
     * clock by one second. For n = 2, that is 2 s of simulated time plus every delayed task that
     * falls due in it.
     */
    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * getIdentifier returns 0 when the activity's package has no id of that name.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
