/*
 * Tests the reply parsers: InitParser, ActivationParser and CommonParser are fed server replies,
 * and their ParserListener results are recorded. Replies for the first two are URL-encoded JSON. A
 * 200 status gives onSuccess with the parsed bean, any other status gives the server's error, and
 * unreadable text gives code 2002 with the SDK's local message.
 */
package com.elnodex.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnodex.bean.ActivationData;
import com.elnodex.bean.InitData;
import com.elnodex.core.AppHelper;
import com.elnodex.error.ErrorMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records each outcome in order, the data on success or "code:msg" on error, so the results
     * can be compared as one list.
     */
    private static class Recorder<T> implements ParserListener<T> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(T data) {
            got.add(data);
        }

        @Override
        public void onError(int code, String msg) {
            got.add(code + ":" + msg);
        }
    }

    /**
     * InitParser and ActivationParser are given replies URL-encoded as UTF-8.
     */
    private static String encoded(String json) throws Exception {
        return URLEncoder.encode(json, "UTF-8");
    }

    @Test
    public void initReplyFillsTheFourMaps() throws Exception {
        // Each ad type is a list of one-entry objects from slot key to code id. Incentive fills
        // the reward map, FullScreen the full screen map, Banner the banner map and Screen the
        // interaction map.
        String codebit = "{\"Incentive\":[{\"r1\":\"901\"},{\"r2\":\"902\"}],\"FullScreen\":[{\"f1\":\"903\"}],"
                + "\"Banner\":[{\"b1\":\"904\"}],\"Screen\":[{\"i1\":\"905\"}]}";
        // codebitdata is a JSON string that itself holds JSON, so quote escapes it inside the
        // outer object.
        String reply = "{\"status\":200,\"content\":\"ok+1\",\"adappid\":\"5000001\",\"codebitdata\":"
                + org.json.JSONObject.quote(codebit) + "}";
        Recorder<InitData> listener = new Recorder<>();
        new InitParser(app, 2, listener).parse(encoded(reply));

        InitData data = (InitData) listener.got.get(0);
        // The plus sign in content must come back as a plus after the encoding round trip, not as
        // a space.
        assertEquals("ok+1", data.getContent());
        assertEquals("5000001", data.getTtAppId());
        assertEquals("902", data.getRewardVideoIdMap().get("r2"));
        // Both Incentive entries are merged into one map of two.
        assertEquals(2, data.getRewardVideoIdMap().size());
        assertEquals("903", data.getFullScreenVideoIdMap().get("f1"));
        assertEquals("904", data.getBannerIdMap().get("b1"));
        assertEquals("905", data.getInteractionIdMap().get("i1"));
    }

    @Test
    public void activationAndCommonRepliesReachOnSuccess() throws Exception {
        Recorder<ActivationData> activation = new Recorder<>();
        new ActivationParser(app, 1, activation).parse(encoded("{\"status\":200,\"content\":\"tok\"}"));
        assertEquals("tok", ((ActivationData) activation.got.get(0)).getContent());

        AppHelper.init(app);
        Recorder<Void> common = new Recorder<>();
        // CommonParser takes the raw JSON without encoding, and a null context here, after
        // AppHelper.init has been given the application.
        new CommonParser(null, 3, common).parse("{\"status\":200}");
        assertEquals(1, common.got.size());
        // With a Void listener, success is reported as a single null entry.
        assertNull(common.got.get(0));
    }

    @Test
    public void otherStatusGivesTheServersError() throws Exception {
        Recorder<InitData> listener = new Recorder<>();
        // A non-200 status passes the server's error code and errorMsg through unchanged.
        new InitParser(app, 2, listener).parse(encoded("{\"status\":400,\"error\":2003,\"errorMsg\":\"签名错误\"}"));
        assertEquals("[2003:签名错误]", listener.got.toString());
    }

    @Test
    public void unreadableReplyGives2002WithItsText() {
        String text = ErrorMessage.getMessage(app, ErrorMessage.CODE_JSON_PARSE);
        assertFalse(text.isEmpty());

        Recorder<InitData> notJson = new Recorder<>();
        new InitParser(app, 2, notJson).parse("<html>busy</html>");
        Recorder<InitData> empty = new Recorder<>();
        // Text that is not JSON, empty text, and a 500 status without an error field all give the
        // same 2002 result.
        new InitParser(app, 2, empty).parse("");
        Recorder<InitData> noErrorField = new Recorder<>();
        new InitParser(app, 2, noErrorField).parse("{\"status\":500}");

        assertEquals("[2002:" + text + "]", notJson.got.toString());
        assertEquals(notJson.got, empty.got);
        assertEquals(notJson.got, noErrorField.got);
        // A code with no text of its own, here CODE_SUCCESS, gives the generic fallback text.
        assertEquals("未知错误", ErrorMessage.getMessage(app, ErrorMessage.CODE_SUCCESS));
    }
}
