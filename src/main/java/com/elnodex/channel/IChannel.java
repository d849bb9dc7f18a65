/*
 * The contract an ad channel fulfils on top of IBaseFun. init takes a ChannelTtInitData and
 * reports its outcome through a Callback, and isAdInitSuccess exposes that state afterwards.
 * Full-screen, reward and interaction ads each have separate load and show calls, plus an isLoaded
 * check keyed by Context and ad code id. Banner has only a load call, and its listener receives
 * the BannerData itself.
 */
package com.elnodex.channel;

import android.app.Activity;
import android.content.Context;

import com.elnodex.open.Callback;
import com.elnodex.open.IBaseFun;
import com.elnodex.open.InitResult;

public interface IChannel extends IBaseFun {
    boolean isAdInitSuccess();
    void init(Context context, ChannelTtInitData channelInitData, Callback<InitResult> callback);

    // banner
    void loadBannerAd(Activity activity, AdNativeData ad, ChannelBannerListener listener);

    // 全屏视频
    void loadFullScreenVideo(Activity activity, AdNativeData ad, ChannelFullScreenVideoListener listener);
    void showFullScreenVideo(Activity activity, AdNativeData ad, ChannelFullScreenVideoListener listener);
    /**
     * Takes the raw ad code id rather than an AdNativeData, so the check needs no built request
     * object.
     */
    boolean isFullScreenVideoLoaded(Context context, String adCodeId);

    // 激励视频
    void loadRewardVideo(Activity activity, AdNativeData ad, ChannelRewardVideoListener listener);
    void showRewardVideo(Activity activity, AdNativeData ad, ChannelRewardVideoListener listener);
    boolean isRewardVideoLoaded(Context context, String adCodeId);

    // 插屏广告
    void loadInteractionAd(Activity activity, AdNativeData ad, ChannelInteractionAdListener listener);
    void showInteractionAd(Activity activity, AdNativeData ad, ChannelInteractionAdListener listener);
    boolean isInteractionAdLoaded(Context context, String adCodeId);

}
