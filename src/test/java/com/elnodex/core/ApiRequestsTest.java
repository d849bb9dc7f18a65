package com.elnodex.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elnodex.common.Constants.AdType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
    @Rule
    public AdServerRule server = new AdServerRule();

    @Test
    public void eachSendReachesServerWithItsFields() throws Exception {
        // The app id and sign key go into GlobalData, and the expected sign below is the init key
        // derived from them.
        Application app = RuntimeEnvironment.getApplication();
        DataManager.getInstance().getGlobalData(app).setAppId("10001");
        DataManager.getInstance().getGlobalData(app).setSignKey("elnodex_demo_sign");

        ApiRequests.reportAdRequest(app, "945100001", "u1", AdType.REWARD_VIDEO, null);
        ApiRequests.reportAdLoaded(app, "945200001", "u1", AdType.FULLSCREEN_VIDEO, null);
        ApiRequests.reportAdShow(app, "945300001", "u1", AdType.BANNER, null);
        ApiRequests.reportAdClicked(app, "945400001", "u1", AdType.INTERACTION, null);
        ApiRequests.reportAdPlayFinished(app, "945100002", "u1", AdType.REWARD_VIDEO, 15, null);
        List<Map<String, String>> reports = server.getServer().getReports();
        // This is the server's live list, so polling its size sees reports as they arrive.
        AdServerRule.idleUntil(() -> reports.size() == 5);

        List<String> got = new ArrayList<>();
        for (Map<String, String> r : reports) {
            got.add(r.get("event") + " " + r.get("codeId") + " " + r.get("adType") + " " + r.get("duration")
                    + " " + r.get("openId") + " " + r.get("appId") + " " + r.get("sign"));
        }
        // Arrival order is not fixed, but every line starts with a different event digit, so
        // sorting puts the lines in event order 1 to 5.
        got.sort(Comparator.naturalOrder());
        String rest = " u1 10001 " + AppHelper.getInitKey(app);
        // The expected mapping is REWARD_VIDEO sent as 1, FULLSCREEN_VIDEO as 5, BANNER as 2 and
        // INTERACTION as 3. Duration is 0 on every report except play-finished, which carries 15.
        assertEquals(List.of("1 945100001 1 0" + rest, "2 945200001 5 0" + rest, "3 945300001 2 0" + rest,
                "4 945400001 3 0" + rest, "5 945100002 1 15" + rest), got);
    }
}
