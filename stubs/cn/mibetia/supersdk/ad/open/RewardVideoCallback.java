// Stand-in for the super SDK (sign-in, billing, data reports): the reward video listener.
package cn.mibetia.supersdk.ad.open;

import cn.mibetia.supersdk.openapi.ErrorInfo;

public interface RewardVideoCallback {
    void onRewardedAdLoaded();

    void onRewardedAdLoadFailed(ErrorInfo error);

    void onRewardedAdPlayFinished(RewardVideoData data);

    void onRewardedAdPlayFailed(ErrorInfo error);

    void onRewardedAdSkipped();
}
