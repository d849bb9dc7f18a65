/*
 * Public entry point that implements ICp by forwarding each call unchanged to the SdkCore
 * singleton, so all ad and lifecycle behaviour lives there. The object keeps no state apart from
 * its own instance reference. Callers use init, then the load, is-loaded and show calls for
 * reward, full-screen and interaction ads, plus loadBannerAd. They also pass activity lifecycle
 * events through the IBaseFun methods.
 */
package com.elnodex.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elnodex.core.SdkCore;

public class ElnoDexSdk implements ICp {
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static ElnoDexSdk instance;

    private ElnoDexSdk() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ElnoDexSdk getInstance() {
        if (instance == null) {
            instance = new ElnoDexSdk();
        }
        return instance;
    }

    @Override
    public void init(Context context, InitConfigs configs, Callback<InitResult> callback) {
        SdkCore.getInstance().init(context, configs, callback);
    }

    /**
     * Answers for the ad unit named by key; the answer comes entirely from SdkCore.
     */
    @Override
    public boolean isRewardVideoLoaded(Context context, String key) {
        return SdkCore.getInstance().isRewardVideoLoaded(context, key);
    }

    @Override
    public void showRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener) {
        SdkCore.getInstance().showRewardVideo(activity, config, listener);
    }

    @Override
    public void loadRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener) {
        SdkCore.getInstance().loadRewardVideo(activity, config, listener);
    }

    @Override
    public boolean isFullScreenVideoLoaded(Context context, String key) {
        return SdkCore.getInstance().isFullScreenVideoLoaded(context, key);
    }

    @Override
    public void showFullScreenVideo(Activity activity, FullScreenAdConfig config, FullScreenVideoListener listener) {
        SdkCore.getInstance().showFullScreenVideo(activity, config, listener);
    }

    @Override
    public void loadFullScreenVideo(Activity activity, FullScreenAdConfig config, FullScreenVideoListener listener) {
        SdkCore.getInstance().loadFullScreenVideo(activity, config, listener);
    }

    /**
     * Banners have no is-loaded or show call here; the outcome reaches the caller only through
     * BannerListener.
     */
    @Override
    public void loadBannerAd(Activity activity, BannerConfig config, BannerListener listener) {
        SdkCore.getInstance().loadBannerAd(activity, config, listener);
    }


    @Override
    public boolean isInteractionAdLoaded(Context context, String key) {
        return SdkCore.getInstance().isInteractionAdLoaded(context, key);
    }

    @Override
    public void showInteractionAd(Activity activity, InteractionAdConfig config, InteractionAdListener listener) {
        SdkCore.getInstance().showInteractionAd(activity, config, listener);
    }

    /**
     * SdkCore sees lifecycle events only when the host forwards them from its matching activity
     * callbacks.
     */
    @Override
    public void onCreate(Context context) {
        SdkCore.getInstance().onCreate(context);
    }

    @Override
    public void onStart(Context context) {
        SdkCore.getInstance().onStart(context);
    }

    @Override
    public void onRestart(Context context) {
        SdkCore.getInstance().onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        SdkCore.getInstance().onResume(context);
    }

    @Override
    public void onPause(Context context) {
        SdkCore.getInstance().onPause(context);
    }

    @Override
    public void onStop(Context context) {
        SdkCore.getInstance().onStop(context);
    }

    @Override
    public void onDestroy(Context context) {
        SdkCore.getInstance().onDestroy(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        SdkCore.getInstance().onNewIntent(context, intent);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        SdkCore.getInstance().onWindowFocusChanged(activity, hasFocus);
    }

    /**
     * Forwards activity results unchanged, so SdkCore can react to requests it started.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SdkCore.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Forwards permission results with the arrays exactly as the platform delivered them.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        SdkCore.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }


    @Override
    public void loadInteractionAd(Activity activity, InteractionAdConfig config, InteractionAdListener listener) {
        SdkCore.getInstance().loadInteractionAd(activity, config, listener);
    }


}
