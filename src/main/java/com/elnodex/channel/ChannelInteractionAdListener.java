/*
 * Callbacks for an interaction ad: load success or failure, show with an InteractionAdResult or a
 * show failure, and dismissal. Five onReport methods carry the Activity, ad code id and ad type,
 * and the play-finished one also carries loadDuration.
 */
package com.elnodex.channel;

import android.app.Activity;

import com.elnodex.open.InteractionAdResult;

public interface ChannelInteractionAdListener {
    void onLoaded();
    void onLoadFailed(String errorMsg);
    void onShow(InteractionAdResult result);
    void onShowFailed(String errorMsg);
    void onDismiss();

    void onReportAdRequest(Activity activity, String adCodeId, int adType);
    void onReportAdLoaded(Activity activity, String adCodeId, int adType);
    void onReportAdShow(Activity activity, String adCodeId, int adType);
    void onReportAdClicked(Activity activity, String adCodeId, int adType);
    void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration);
}
