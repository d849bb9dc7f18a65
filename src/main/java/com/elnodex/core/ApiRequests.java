/*
 * Each public method fixes an event number and hands off to report. Only reportAdPlayFinished
 * passes a real duration; the others send 0. report builds the form parameters from the saved
 * GlobalData's app id, the configured ad server URL and the init key, then posts them on a new,
 * unpooled thread for each call. The reply goes to CommonParser with the caller's listener.
 * Because the work runs on that thread, the error callback below also runs off the main thread,
 * and callers must not touch views from it.
 */
package com.elnodex.core;

import android.content.Context;

import com.elnodex.bean.GlobalData;
import com.elnodex.error.ErrorMessage;
import com.elnodex.parser.CommonParser;
import com.elnodex.parser.ParserListener;
import com.elnodex.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ad event reports to the ad server's /report, each off the main thread. Events: 1 request,
 * 2 loaded, 3 show, 4 clicked, 5 play finished (with its duration).
 */
public class ApiRequests {
    private static final String TAG = LogUtils.makeLogTag("ApiRequests");

    public static void reportAdRequest(Context ctx, String adCodeId, String openId, int adType, ParserListener<Void> listener) {
        report(ctx, adCodeId, openId, adType, 1, 0, listener);
    }

    public static void reportAdLoaded(Context ctx, String adCodeId, String openId, int adType, ParserListener<Void> listener) {
        report(ctx, adCodeId, openId, adType, 2, 0, listener);
    }

    public static void reportAdShow(Context ctx, String adCodeId, String openId, int adType, ParserListener<Void> listener) {
        report(ctx, adCodeId, openId, adType, 3, 0, listener);
    }

    public static void reportAdClicked(Context ctx, String adCodeId, String openId, int adType, ParserListener<Void> listener) {
        report(ctx, adCodeId, openId, adType, 4, 0, listener);
    }

    public static void reportAdPlayFinished(Context ctx, String adCodeId, String openId, int adType, int duration, ParserListener<Void> listener) {
        report(ctx, adCodeId, openId, adType, 5, duration, listener);
    }

    /**
     * The reply is parsed by CommonParser; the listener, when given, hears the result.
     */
    private static void report(Context ctx, String adCodeId, String openId, int adType, int event, int duration,
                               final ParserListener<Void> listener) {
        // The application context is used so that the background thread holds no reference to the
        // calling Activity.
        final Context appContext = ctx.getApplicationContext();
        // getGlobalData loads the saved data on first use, so reporting works before any explicit
        // init. With nothing saved it returns a new, empty GlobalData.
        GlobalData globalData = DataManager.getInstance().getGlobalData(appContext);
        final String url = SDKConfigs.getInstance(appContext).getAdServerUrl() + "/report";
        // A LinkedHashMap keeps the parameters in the order they are put when it is iterated.
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("appId", globalData.getAppId());
        params.put("openId", openId);
        params.put("codeId", adCodeId);
        params.put("adType", String.valueOf(adType));
        params.put("event", String.valueOf(event));
        params.put("duration", String.valueOf(duration));
        params.put("sign", AppHelper.getInitKey(appContext));
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonParser parser = new CommonParser(appContext, 3, listener);
                try {
                    parser.parse(InitRequests.post(url, params));
                } catch (Exception e) {
                    LogUtils.w(TAG, "report failed: ", e);
                    // listener may be null; a failure is then only logged.
                    if (listener != null) {
                        listener.onError(ErrorMessage.CODE_REQUEST_FAIL, ErrorMessage.getMessage(appContext, ErrorMessage.CODE_REQUEST_FAIL));
                    }
                }
            }
        }).start();
    }
}
