/*
 * Fetches the AdPlatform singleton and prints its type, version, code and TT config, with the
 * Robolectric application as the context for the config. It then makes the login, role-info, pay
 * and resume calls in that order. Finally it prints the class of the ad channel that Core holds at
 * that point.
 */
package examples;

import com.ad.channel.open.AdPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not a test: a game's calls on the ad platform. Run: mvn -q test -Dtest=AdPlatformExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlatformExample {

    @Test
    public void run() {
        AdPlatform ad = AdPlatform.getInstance();
        System.out.println("adType=" + ad.getAdType() + " adVersion=" + ad.getAdVersion()
                + " adCode=" + ad.getAdCode() + " ttConfig=" + ad.getTTConfig(RuntimeEnvironment.getApplication()));
        ad.onLogin("player-1", 1);
        ad.onGameRoleInfo(1, "S1", "role-1", "hero", "10", 0);
        ad.onPay(6f);
        ad.onResume(RuntimeEnvironment.getApplication());
        System.out.println("forwarded: onLogin, onGameRoleInfo, onPay(6.0), onResume -> Core -> "
                + com.ad.channel.open.Core.getInstance().getAdChannel().getClass().getName());
    }
}
