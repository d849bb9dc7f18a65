/*
 * Simulates interaction ads that have no network fetch behind them: loading only records the
 * config's code key in a shared map under its code id, and showing opens CpAdActivity and relays
 * its result to a ChannelInteractionAdListener. The map comes from the CpAdManager singleton, so
 * every instance of this class sees the same cached entries, while mAd is per instance. show
 * checks the cache first; on a miss it sets the config's show-when-loaded flag and calls load.
 * That flag makes load show the ad right after caching it. Validation failures are reported
 * through the listener instead of being thrown.
 */
package cn.elnodex.channel.logic;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.elnodex.channel.ui.CpAdActivity;
import cn.elnodex.channel.utils.CpSDKUtils;
import cn.elnodex.channel.utils.CpToastUtil;

import com.elnodex.channel.AdNativeData;
import com.elnodex.channel.ChannelInteractionAdListener;
import com.elnodex.channel.LogUtil;
import com.elnodex.common.Constants;
import com.elnodex.open.InteractionAdResult;

import java.util.Map;

public class CpInteractionAction extends CpBaseAdAction {
    private final static String TAG = LogUtil.makeLogTag("InteractionAction");

    /**
     * Code key of the ad about to be shown; showInner only proceeds when it is non-null, and it is
     * set either from the cache entry removed in show or load, or directly in loadInner.
     */
    private String mAd;


    /**
     * True only for a non-empty code id whose cache entry is non-null; the second log line reads
     * the map before that empty check, so it also runs for an empty id.
     */
    public static boolean isLoaded(String codeId) {
        LogUtil.d(TAG, "isLoaded() called with: codeId = [" + codeId + "]");
        LogUtil.d(TAG, "isLoaded() called with: codeKey = [" + getAds().get(codeId) + "]");
        return !TextUtils.isEmpty(codeId) && getAds().get(codeId) != null;
    }

    /**
     * Checks the activity, then that the config exists with a non-empty code key and open id, then
     * that the code id is non-empty, reporting each failure through onShowFailed.
     */
    public void show(Activity activity, final AdNativeData config, final ChannelInteractionAdListener listener) {
        LogUtil.d(TAG, "Cp show() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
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
            Log.w(TAG, "cp interaction is Loaded ");
            // Removing the entry consumes the cached ad, so a second show with the same code id
            // misses the cache and goes through load again.
            mAd = getAds().remove(codeId);
            showInner(activity, config, listener);
        } else {
            Log.w(TAG, "cp interaction is not Loaded ");
            // Without this flag load would cache the ad and stop; with it, loadInner also calls
            // showInner, so a single show call works on an empty cache.
            config.setShowWhenLoaded(true);
            load(activity, config, listener);
        }
    }


    /**
     * Does nothing visible without mAd except report the no-ads message; otherwise navigates to
     * CpAdActivity and maps its three outcomes onto the listener.
     */
    private void showInner(final Activity activity, final AdNativeData config, final ChannelInteractionAdListener listener) {
        if (mAd != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "cp interaction showInner ");
                    CpAdActivity.navigate(activity, new IVideoResult() {
                        @Override
                        public void failed() {
                            Log.d(TAG, "CpAdActivity Interaction show failed");
                            // Both failure and skip reach onShowFailed with an empty message, so
                            // the listener cannot tell them apart.
                            listener.onShowFailed("");
                        }

                        @Override
                        public void succeed() {
                            Log.d(TAG, "CpAdActivity Interaction show succeed");
                            // The result carries only the config's code key.
                            InteractionAdResult result = new InteractionAdResult(config.getAdCodeKey());
                            listener.onShow(result);
                        }

                        @Override
                        public void skip() {
                            listener.onShowFailed("");
                        }
                    });
                    // Clears the cache entry after navigation is started; when show already
                    // removed it this is a no-op, because Map.remove of an absent key changes
                    // nothing.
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
        return Constants.AdType.INTERACTION;
    }

    /**
     * Runs the same three checks as show but reports through onLoadFailed; a cached code id is not
     * re-added, it just gets onLoaded again.
     */
    public void load(final Activity activity, final AdNativeData config, final ChannelInteractionAdListener listener) {
        LogUtil.d(TAG, "Cp load() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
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
            // Set by show on a cache miss; reaching here means the entry appeared between the two
            // checks or the caller set the flag, and the entry is consumed just as in show.
            if (config.isShowWhenLoaded()) {
                mAd = getAds().remove(codeId);
                showInner(activity, config, listener);
            }
        } else {
            loadInner(activity, config, codeId, listener);
        }
    }

    /**
     * Caches the code key, which is non-empty since load already checked it, so addAd's null guard
     * never skips here.
     */
    private void loadInner(final Activity activity, final AdNativeData config, String codeId, final ChannelInteractionAdListener listener) {
        addAd(codeId, config.getAdCodeKey());
        mAd = config.getAdCodeKey();
        // onLoaded and the toast go through the runOnUiThread overload that takes 2 * 1000 = 2000
        // as an extra argument, while the show below uses the plain overload, so showing is not
        // held back by that argument.
        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onLoaded();
                CpToastUtil.show(activity, "Interaction video has been  loaded");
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
     * Skips the callback when no listener is given; the success paths in loadInner and showInner
     * call the listener without such a check.
     */
    private void callbackLoadFailed(final ChannelInteractionAdListener listener, final String msg) {
        if (listener != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadFailed(msg);
                }
            });
        }
    }

    private void callbackShowFailed(final ChannelInteractionAdListener listener, final String msg) {
        if (listener != null) {
            CpSDKUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onShowFailed(msg);
                }
            });
        }
    }

    /**
     * Every call reads the interaction map held by the CpAdManager singleton, which is the state
     * shared across instances.
     */
    private static Map<String, String> getAds() {
        return CpAdManager.getInstance().getInteractionAds();
    }

    /**
     * A null key is never stored, because isLoaded treats a null value as not loaded.
     */
    private void addAd(String codeId, String codeKey) {
        if (codeKey == null) {
            return;
        }
        getAds().put(codeId, codeKey);
    }

    /**
     * An empty id is ignored, since isLoaded never reports such an id as cached.
     */
    private void removeAd(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        getAds().remove(codeId);
    }
}
