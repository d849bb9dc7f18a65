/*
 * Full public ad contract: init, plus is-loaded, load and show for reward, full-screen and
 * interaction ads, and load only for banners. The lifecycle hooks come from IBaseFun.
 */
package com.elnodex.open;

import android.app.Activity;
import android.content.Context;

public interface ICp extends IBaseFun {

    /**
     * Reports its result through callback, so callers must not assume initialisation has finished
     * when this returns.
     */
    void init(Context context, InitConfigs configs, Callback<InitResult> callback);

    boolean isRewardVideoLoaded(Context context, String key);

    void showRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener);

    void loadRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener);


    boolean isFullScreenVideoLoaded(Context context, String key);

    void showFullScreenVideo(Activity activity, FullScreenAdConfig config, FullScreenVideoListener listener);

    void loadFullScreenVideo(Activity activity, FullScreenAdConfig config, FullScreenVideoListener listener);

    void loadBannerAd(Activity activity, BannerConfig config, BannerListener listener);

    boolean isInteractionAdLoaded(Context context, String key);

    void showInteractionAd(Activity activity, InteractionAdConfig config, InteractionAdListener listener);

    void loadInteractionAd(Activity activity, InteractionAdConfig config, InteractionAdListener listener);

}
