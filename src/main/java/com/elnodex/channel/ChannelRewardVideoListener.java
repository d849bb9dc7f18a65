/*
 * Callbacks for a reward video: load success or failure, a skip, a finish carrying a
 * RewardVideoResult, and a play failure. Five onReport methods pass the Activity, ad code id and
 * ad type, with loadDuration added when play finishes.
 */
package com.elnodex.channel;

import android.app.Activity;

import com.elnodex.open.RewardVideoResult;

public interface ChannelRewardVideoListener {
    void onLoaded();
    void onLoadFailed(String errorMsg);
    void onSkipped();
    void onPlayFinished(RewardVideoResult result);
    void onPlayFailed(String errorMsg);

    void onReportAdRequest(Activity activity, String adCodeId, int adType);
    void onReportAdLoaded(Activity activity,String adCodeId, int adType);
    void onReportAdShow(Activity activity, String adCodeId, int adType);
    void onReportAdClicked(Activity activity, String adCodeId, int adType);
    void onReportAdPlayFinished(Activity activity,String adCodeId, int adType, int loadDuration);
}
