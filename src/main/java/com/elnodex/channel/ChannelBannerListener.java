package com.elnodex.channel;

import android.app.Activity;

import com.elnodex.open.BannerData;

/**
 * Banner callbacks. There is no onShow here: a successful load hands over the BannerData itself.
 * The onReport methods carry the Activity, ad code id and ad type for reporting.
 */
public interface ChannelBannerListener {
    void onLoaded(BannerData bannerData);
    void onLoadFailed(String errorMsg);
    void onDislike();

    void onReportAdRequest(Activity activity, String adCodeId, int adType);
    void onReportAdLoaded(Activity activity, String adCodeId, int adType);
    void onReportAdShow(Activity activity, String adCodeId, int adType);
    void onReportAdClicked(Activity activity, String adCodeId, int adType);
    void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration);
}
