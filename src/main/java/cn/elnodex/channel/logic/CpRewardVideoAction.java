/*
 * Simulates rewarded-video ads in the same way as the interaction action: load records the
 * config's code key in a map shared through the CpAdManager singleton, and show plays by opening
 * CpAdActivity. A ChannelRewardVideoListener receives load, play, skip and failure events. show
 * takes a cached entry if there is one; otherwise it sets the config's show-when-loaded flag and
 * calls load, which caches the key and then shows it. Invalid activity or config input ends in
 * onLoadFailed or onPlayFailed rather than an exception.
 */
package cn.elnodex.channel.logic;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.elnodex.channel.ui.CpAdActivity;
import cn.elnodex.channel.utils.CpSDKUtils;
import cn.elnodex.channel.utils.CpToastUtil;

import com.elnodex.channel.AdNativeData;
import com.elnodex.channel.ChannelRewardVideoListener;
import com.elnodex.channel.LogUtil;
import com.elnodex.common.Constants;
import com.elnodex.open.RewardVideoResult;

import java.util.Map;

public class CpRewardVideoAction extends CpBaseAdAction {
    private static final String TAG = LogUtil.makeLogTag("RewardVideoAction");
    private boolean playFinished = false;
    /**
     * Per-instance code key of the next ad to play, filled from the removed cache entry or by
     * loadInner, and checked for null by showInner.
     */
    private String mAd;
    /**
     * mRewardName and mRewardAmount are read only when building the RewardVideoResult on a
     * finished play; this class never assigns them, so they keep the null and 0 defaults.
     */
    private String mRewardName;
    private int mRewardAmount;
    private boolean mRewardVerify;

    /**
     * A code id counts as loaded only when it is non-empty and its map value is non-null.
     */
    public static boolean isLoaded(String codeId) {
        LogUtil.d(TAG, "isLoaded() called with: codeId = [" + codeId + "]");
        return !TextUtils.isEmpty(codeId) && getAds().get(codeId) != null;
    }

    /**
     * Same validation order as load: activity, then config with code key and open id, then code
     * id; each failure goes to onPlayFailed via callbackShowFailed.
     */
    public void show(Activity activity, final AdNativeData config, final ChannelRewardVideoListener listener) {
        LogUtil.d(TAG, "show() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!CpSDKUtils.isActivated(activity)) {
            Log.w(TAG, "show failed: Activity is invalid");
            callbackShowFailed(listener, getString(activity, "sa_error_invalid_activity"));
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getAdCodeKey()) || TextUtils.isEmpty(config.getOpenId())) {
            callbackShowFailed(listener, getString(activity, "sa_error_invalid_param"));
            return;
        }

        String codeId = config.getAdCodeId();
        if (TextUtils.isEmpty(codeId)) {
            Log.w(TAG, "show failed: CodeId is invalid");
            callbackShowFailed(listener, getString(activity, "sa_error_invalid_param"));
            return;
        }
        if (isLoaded(codeId)) {
            // Taking the entry out of the map means each cached ad can be shown once; the next
            // show for this code id reloads.
            mAd = getAds().remove(codeId);
            showInner(activity, config, listener);
        } else {
            // The flag carries the show request through load into loadInner, which then plays the
            // ad as soon as it is cached.
            config.setShowWhenLoaded(true);
            load(activity, config, listener);
        }
    }

    /**
     * Reports the no-ads message when mAd is null; otherwise opens CpAdActivity and routes its
     * failed, succeed and skip outcomes to onPlayFailed, onPlayFinished and onSkipped.
     */
    private void showInner(final Activity activity, final AdNativeData config, final ChannelRewardVideoListener listener) {
        if (mAd != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CpAdActivity.navigate(activity, new IVideoResult() {
                        @Override
                        public void failed() {
                            Log.d(TAG, "CpAdActivity RewardVideo show failed");
                            listener.onPlayFailed("");
                        }

                        @Override
                        public void succeed() {
                            Log.d(TAG, "CpAdActivity RewardVideo show succeed");
                            // The final argument is always false here, whatever mRewardVerify
                            // holds.
                            RewardVideoResult result = new RewardVideoResult(config.getAdCodeKey(),
                                    mRewardName, mRewardAmount, false);
                            listener.onPlayFinished(result);
                        }

                        @Override
                        public void skip() {
                            listener.onSkipped();
                        }
                    });
                    // Removes the cache entry again after navigation starts; removing an id that
                    // show already took out leaves the map unchanged.
                    removeAd(config.getAdCodeId());
                }
            });
        } else {
            Log.w(TAG, "show failed: no ad");
            callbackShowFailed(listener, getString(activity, "sa_error_no_ads"));
        }
    }

    @Override
    protected int getAdType() {
        return Constants.AdType.REWARD_VIDEO;
    }

    /**
     * Same guards as show but reported through onLoadFailed. For example, with code id "c1" and
     * key "k1", a first call stores "c1" → "k1"; a second call finds it, sends onLoaded again and
     * stores nothing.
     */
    public void load(final Activity activity, final AdNativeData config, final ChannelRewardVideoListener listener) {
        LogUtil.d(TAG, "load() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!CpSDKUtils.isActivated(activity)) {
            Log.w(TAG, "load failed: Activity is invalid");
            callbackLoadFailed(listener, getString(activity, "sa_error_invalid_activity"));
            return;
        }

        if (config == null || TextUtils.isEmpty(config.getAdCodeKey()) || TextUtils.isEmpty(config.getOpenId())) {
            callbackLoadFailed(listener, getString(activity, "sa_error_invalid_param"));
            return;
        }
        String codeId = config.getAdCodeId();
        if (TextUtils.isEmpty(codeId)) {
            Log.w(TAG, "load failed: CodeId is invalid");
            callbackLoadFailed(listener, getString(activity, "sa_error_invalid_param"));
            return;
        }
        if (isLoaded(codeId)) {
            LogUtil.d(TAG, "load: 该广告已加载, 无需重复加载");
            if (listener != null) {
                CpSDKUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoaded();
                    }
                });
            }
            // Only a set show-when-loaded flag turns this repeat load into a play, consuming the
            // entry as show does.
            if (config.isShowWhenLoaded()) {
                mAd = getAds().remove(codeId);
                showInner(activity, config, listener);
            }
        } else {
            loadInner(activity, config, codeId, listener);
        }
    }

    /**
     * Stores the key under the code id and in mAd, so showInner can run at once without reading
     * the map.
     */
    private void loadInner(final Activity activity, final AdNativeData config, String codeId, final ChannelRewardVideoListener listener) {
        addAd(codeId, config.getAdCodeKey());
        mAd = config.getAdCodeKey();
        // onLoaded and the toast are passed to the runOnUiThread overload with 2 * 1000 = 2000 as
        // its extra argument; the show request below uses the overload without one.
        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onLoaded();
                CpToastUtil.show(activity, "Reward Video has been loaded");
            }
        }, 2 * 1000);

        if (config.isShowWhenLoaded()) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInner(activity, config, listener);
                }
            });
        }
    }

    /**
     * Both failure helpers do nothing when the listener is null; callbackShowFailed reports
     * through onPlayFailed, the same callback the player's failure uses.
     */
    private void callbackLoadFailed(final ChannelRewardVideoListener listener, final String msg) {
        if (listener != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadFailed(msg);
                }
            });
        }
    }

    private void callbackShowFailed(final ChannelRewardVideoListener listener, final String msg) {
        if (listener != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPlayFailed(msg);
                }
            });
        }
    }

    /**
     * The rewarded-video map is kept by the CpAdManager singleton rather than per instance.
     */
    private static Map<String, String> getAds() {
        return CpAdManager.getInstance().getRewardVideoAds();
    }

    /**
     * A null key is never stored, because a null value would read as not loaded anyway.
     */
    private void addAd(String codeId, String codeKey) {
        if (codeKey == null) {
            return;
        }
        getAds().put(codeId, codeKey);
    }

    /**
     * Skips empty ids, which isLoaded never reports as cached.
     */
    private void removeAd(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        getAds().remove(codeId);
    }
}
