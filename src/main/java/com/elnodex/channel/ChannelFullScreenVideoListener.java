/*
 * Callbacks a channel uses for a full-screen video: the load result, a skip, a finish carrying a
 * FullScreenVideoResult, a play failure, and five onReport methods. Those carry the Activity, ad
 * code id and ad type, with loadDuration added when play finishes.
 */
package com.elnodex.channel;

import android.app.Activity;

import com.elnodex.open.FullScreenVideoResult;

public interface ChannelFullScreenVideoListener {
    void onLoaded();
    void onLoadFailed(String errorMsg);
    void onSkipped();
    void onPlayFinished(FullScreenVideoResult result);
    void onPlayFailed(String errorMsg);

    void onReportAdRequest(Activity activity, String adCodeId, int adType);
    void onReportAdLoaded(Activity activity, String adCodeId, int adType);
    void onReportAdShow(Activity activity, String adCodeId, int adType);
    void onReportAdClicked(Activity activity, String adCodeId, int adType);
    void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration);
}
