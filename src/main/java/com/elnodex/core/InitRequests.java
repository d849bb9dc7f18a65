/*
 * Builds the activation and init addresses from the ad server base and stores them in the shared
 * global data, then, on a background thread, activates the app when needed and fetches the init
 * data from those stored addresses. loadInitData reads the app id, sign key and both addresses
 * from the same global data that requestConfig saves. Both requests go through the same form POST
 * helper, and each failure on the way is reported through deliverError on the main thread. A
 * successful init reply is written back into the global data and saved before the caller hears of
 * it.
 */
package com.elnodex.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.elnodex.bean.ActivationData;
import com.elnodex.bean.GlobalData;
import com.elnodex.bean.InitData;
import com.elnodex.callback.InitCallback;
import com.elnodex.common.Constants;
import com.elnodex.error.ErrorMessage;
import com.elnodex.open.SimpleCallback;
import com.elnodex.parser.ActivationParser;
import com.elnodex.parser.InitParser;
import com.elnodex.parser.ParserListener;
import com.elnodex.utils.LogUtils;
import com.elnodex.utils.PrefStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activation and init data from the ad server, whose address is the SUPER_AD_SERVER_URL setting.
 */
public class InitRequests {
    /**
     * makeLogTag prefixes the group, giving "SuperAd_InitRequests".
     */
    private static final String TAG = LogUtils.makeLogTag("InitRequests");

    /**
     * Sets the activation and init addresses in the global data and saves it. The callback, when
     * given, gets the global data.
     */
    public static void requestConfig(Context ctx, SimpleCallback<GlobalData> callback) {
        String serverUrl = SDKConfigs.getInstance(ctx).getAdServerUrl();
        GlobalData globalData = DataManager.getInstance().getGlobalData(ctx);
        globalData.setActivationUrl(serverUrl + "/activation");
        globalData.setInitUrl(serverUrl + "/init");
        // The save happens before the callback, so whatever the callback starts will already find
        // the addresses in the stored data.
        DataManager.getInstance().saveGlobalData(ctx);
        // The callback is optional; when it is null, the addresses are still set and saved.
        if (callback != null) {
            callback.callback(globalData);
        }
    }

    /**
     * Off the main thread: activates first when not yet activated, then loads the init data. The
     * callback is called once on the main thread.
     */
    public static void requestInitData(final Context ctx, final InitCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The application context is passed on, so the background work and its listeners
                // keep no reference to a caller's Activity.
                loadInitData(ctx.getApplicationContext(), callback);
            }
        }).start();
    }

    private static void loadInitData(final Context ctx, final InitCallback callback) {
        final GlobalData globalData = DataManager.getInstance().getGlobalData(ctx);
        // Both values must be non-empty; a null also counts as empty, and either case ends the
        // work with a parameter error before any network use.
        if (TextUtils.isEmpty(globalData.getAppId()) || TextUtils.isEmpty(globalData.getSignKey())) {
            deliverError(ctx, ErrorMessage.CODE_REQUEST_PARAM, null, callback);
            return;
        }
        // A one-element array lets the anonymous listener raise a flag that this method reads
        // after parse, because a captured local boolean cannot be assigned from inside the
        // listener.
        final boolean[] failed = {false};
        // Activation is skipped entirely once AppHelper reports the app as activated, so the next
        // step goes straight to init.
        if (!AppHelper.isActivated(ctx)) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("appId", globalData.getAppId());
            params.put("sign", AppHelper.getInitKey(ctx));
            String response = post(ctx, globalData.getActivationUrl(), params, callback);
            // A null reply means post has already reported the error, so returning here keeps the
            // caller from hearing twice.
            if (response == null) {
                return;
            }
            new ActivationParser(ctx, 1, new ParserListener<ActivationData>() {
                @Override
                public void onSuccess(ActivationData data) {
                    // The activation content is kept under ACTIVATION_KEY in the preference store.
                    PrefStore.getInstance(ctx).putString(Constants.PrefKeys.ACTIVATION_KEY, data.getContent());
                }

                @Override
                public void onError(int code, String msg) {
                    failed[0] = true;
                    deliverError(ctx, code, msg, callback);
                }
            }).parse(response);
            // The flag is only set if the parser called onError before parse returned, and in that
            // case the error has already been delivered.
            if (failed[0]) {
                return;
            }
        }
        // A LinkedHashMap keeps insertion order, so the form goes out as
        // appId=...&sign=...&oaid=....
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appId", globalData.getAppId());
        params.put("sign", AppHelper.getInitKey(ctx));
        params.put("oaid", AppHelper.getOAID(ctx));
        String response = post(ctx, globalData.getInitUrl(), params, callback);
        if (response == null) {
            return;
        }
        new InitParser(ctx, 2, new ParserListener<InitData>() {
            @Override
            public void onSuccess(final InitData data) {
                // The init data, its tt app id and the success flag are stored and saved before
                // the main-thread callback runs.
                globalData.setInitData(data);
                globalData.setTtAppId(data.getTtAppId());
                globalData.setInitSuc(true);
                DataManager.getInstance().saveGlobalData(ctx);
                AppHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                deliverError(ctx, code, msg, callback);
            }
        }).parse(response);
    }

    /**
     * Posts the form; gives the reply, or null after calling back 2000 (no network), 2001 (no
     * answer) or 1000 (empty answer).
     */
    private static String post(Context ctx, String url, Map<String, String> params, InitCallback callback) {
        // A missing ConnectivityManager is treated the same as having no connected network.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            deliverError(ctx, ErrorMessage.CODE_NETWORK_DISCONNECTED, null, callback);
            return null;
        }
        String response;
        try {
            // Any exception from the request, including the one thrown for a non-200 status, maps
            // to the request-failed code.
            response = post(url, params);
        } catch (Exception e) {
            LogUtils.w(TAG, "post " + url + " failed: ", e);
            deliverError(ctx, ErrorMessage.CODE_REQUEST_FAIL, null, callback);
            return null;
        }
        // TextUtils.isEmpty covers both null and "", and either one is reported with the null-data
        // code.
        if (TextUtils.isEmpty(response)) {
            deliverError(ctx, ErrorMessage.CODE_NULL_DATA, null, callback);
            return null;
        }
        return response;
    }

    /**
     * A form-encoded POST; the reply body as text. Throws when there is no answer or it is not 200.
     */
    static String post(String url, Map<String, String> params) throws Exception {
        // Keys and values are URL-encoded as UTF-8, and a null value is sent as empty; for
        // example, {"appId":"a b","sign":null} becomes "appId=a+b&sign=".
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        LogUtils.d(TAG, "post " + url + " " + form);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connect and read each get 15 seconds, and a timeout surfaces as an exception to the
            // caller.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body is written before getResponseCode, because reading the status is what sends
            // the request and ends the output phase.
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The body is read in 4096-byte chunks until read returns -1, then decoded as UTF-8.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // Because it sits in finally, disconnect runs after both a normal return and any
            // exception.
            conn.disconnect();
        }
    }

    /**
     * A parser-supplied message wins; otherwise the default text for the code comes from
     * ErrorMessage.
     */
    private static void deliverError(Context ctx, final int code, String msg, final InitCallback callback) {
        final String text = msg != null ? msg : ErrorMessage.getMessage(ctx, code);
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, text);
            }
        });
    }
}
