/*
 * Implements IChannel with test ads produced locally by the Cp classes, with no ad network behind
 * them. Each video or interaction load or show first reports a request, unless the action already
 * counts that code id as loaded. It then hands the action a wrapper built for that one call:
 * VideoReporter for reward and full-screen videos, InteractionReporter for interaction ads.
 * Full-screen calls are first adapted by FullScreenListener, so both video kinds share
 * CpRewardVideoAction and its loaded state. The wrappers forward each callback and add the loaded,
 * show and play-finished reports where those callbacks fire. Loaded state sits behind the actions'
 * static isLoaded checks; this class keeps only the init flag.
 */
package cn.elnodex.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import cn.elnodex.channel.logic.CpInteractionAction;
import cn.elnodex.channel.logic.CpRewardVideoAction;
import cn.elnodex.channel.ui.CpBannerDialog;
import cn.elnodex.channel.utils.CpSDKUtils;

import com.elnodex.channel.AdNativeData;
import com.elnodex.channel.ChannelBannerListener;
import com.elnodex.channel.ChannelFullScreenVideoListener;
import com.elnodex.channel.ChannelInteractionAdListener;
import com.elnodex.channel.ChannelRewardVideoListener;
import com.elnodex.channel.ChannelTtInitData;
import com.elnodex.channel.IChannel;
import com.elnodex.channel.LogUtil;
import com.elnodex.common.Constants;
import com.elnodex.open.BannerData;
import com.elnodex.open.Callback;
import com.elnodex.open.FullScreenVideoResult;
import com.elnodex.open.InitResult;
import com.elnodex.open.InteractionAdResult;
import com.elnodex.open.RewardVideoResult;

/**
 * The test ad channel SdkCore loads by name. Reward and full-screen videos play the bundled clip
 * through CpRewardVideoAction and CpAdActivity, interaction ads go through CpInteractionAction, and
 * a banner load shows CpBannerDialog. Request, load, show and finished play of each test ad are
 * passed to the listener's onReport calls with the ad's code id; the test ad has no click.
 */
public class AdChannel implements IChannel {
    private static final String TAG = LogUtil.makeLogTag("AdChannel");

    /**
     * Set to true only by init and never reset here, so isAdInitSuccess answers false until init
     * has run once.
     */
    private boolean adInitSuccess;

    public AdChannel() {
    }

    @Override
    public boolean isAdInitSuccess() {
        return adInitSuccess;
    }

    /**
     * The test channel needs no network, so it is ready once the Cp side has its context. The
     * callback is SdkCore's to call when its own init data has loaded.
     */
    @Override
    public void init(Context context, ChannelTtInitData channelInitData, Callback<InitResult> callback) {
        LogUtil.d(TAG, "init() called with: channelInitData = [" + channelInitData + "]");
        // The flag below is set only after this returns, so an exception thrown here leaves the
        // channel reporting itself as not initialised.
        CpSDKUtils.init(context);
        adInitSuccess = true;
    }

    /**
     * Shows the banner dialog at the bottom and hands over a banner view of the same layout.
     */
    @Override
    public void loadBannerAd(Activity activity, AdNativeData ad, ChannelBannerListener listener) {
        int adType = Constants.AdType.BANNER;
        // Unlike the video and interaction paths, a banner request is reported on every call, with
        // no loaded check.
        listener.onReportAdRequest(activity, ad.getAdCodeId(), adType);
        // The dialog is shown before onLoaded, and the loaded and show reports follow in this same
        // call, without waiting for the view to appear on screen.
        CpBannerDialog.showBanner(activity, true);
        listener.onLoaded(new BannerData(CpBannerDialog.getDialogView()));
        listener.onReportAdLoaded(activity, ad.getAdCodeId(), adType);
        listener.onReportAdShow(activity, ad.getAdCodeId(), adType);
    }

    @Override
    public void loadFullScreenVideo(Activity activity, AdNativeData ad, ChannelFullScreenVideoListener listener) {
        // Adapting the full-screen listener to the reward-video shape lets the same VideoReporter
        // and CpRewardVideoAction serve both kinds. Only the FULLSCREEN_VIDEO type passed to the
        // reports tells them apart.
        ChannelRewardVideoListener videoListener = new FullScreenListener(listener);
        // The loaded check runs before load is called, so it reflects the state from before this
        // call.
        reportRequest(activity, ad, Constants.AdType.FULLSCREEN_VIDEO, videoListener);
        new CpRewardVideoAction().load(activity, ad, new VideoReporter(activity, ad, Constants.AdType.FULLSCREEN_VIDEO, videoListener));
    }

    @Override
    public void showFullScreenVideo(Activity activity, AdNativeData ad, ChannelFullScreenVideoListener listener) {
        ChannelRewardVideoListener videoListener = new FullScreenListener(listener);
        reportRequest(activity, ad, Constants.AdType.FULLSCREEN_VIDEO, videoListener);
        new CpRewardVideoAction().show(activity, ad, new VideoReporter(activity, ad, Constants.AdType.FULLSCREEN_VIDEO, videoListener));
    }

    @Override
    public boolean isFullScreenVideoLoaded(Context context, String adCodeId) {
        // This is the same check as isRewardVideoLoaded, keyed by code id only, so a code id
        // loaded as one video kind reads as loaded for the other. The context is not used.
        return CpRewardVideoAction.isLoaded(adCodeId);
    }

    @Override
    public void loadRewardVideo(Activity activity, AdNativeData ad, ChannelRewardVideoListener listener) {
        reportRequest(activity, ad, Constants.AdType.REWARD_VIDEO, listener);
        new CpRewardVideoAction().load(activity, ad, new VideoReporter(activity, ad, Constants.AdType.REWARD_VIDEO, listener));
    }

    @Override
    public void showRewardVideo(Activity activity, AdNativeData ad, ChannelRewardVideoListener listener) {
        reportRequest(activity, ad, Constants.AdType.REWARD_VIDEO, listener);
        new CpRewardVideoAction().show(activity, ad, new VideoReporter(activity, ad, Constants.AdType.REWARD_VIDEO, listener));
    }

    @Override
    public boolean isRewardVideoLoaded(Context context, String adCodeId) {
        return CpRewardVideoAction.isLoaded(adCodeId);
    }

    @Override
    public void loadInteractionAd(Activity activity, AdNativeData ad, ChannelInteractionAdListener listener) {
        // A request is reported only when no interaction ad is held for this code id; loading an
        // id that is already loaded sends no request report.
        if (!CpInteractionAction.isLoaded(ad.getAdCodeId())) {
            listener.onReportAdRequest(activity, ad.getAdCodeId(), Constants.AdType.INTERACTION);
        }
        new CpInteractionAction().load(activity, ad, new InteractionReporter(activity, ad, listener));
    }

    @Override
    public void showInteractionAd(Activity activity, AdNativeData ad, ChannelInteractionAdListener listener) {
        // As in loadInteractionAd, a show of an ad that is already loaded skips the request
        // report.
        if (!CpInteractionAction.isLoaded(ad.getAdCodeId())) {
            listener.onReportAdRequest(activity, ad.getAdCodeId(), Constants.AdType.INTERACTION);
        }
        new CpInteractionAction().show(activity, ad, new InteractionReporter(activity, ad, listener));
    }

    @Override
    public boolean isInteractionAdLoaded(Context context, String adCodeId) {
        return CpInteractionAction.isLoaded(adCodeId);
    }

    /**
     * A load or show of a video not yet loaded requests a new test ad.
     */
    private static void reportRequest(Activity activity, AdNativeData ad, int adType, ChannelRewardVideoListener listener) {
        // Both video kinds share this check, so a full-screen request for a code id that is
        // already loaded as a reward video is not reported.
        if (!CpRewardVideoAction.isLoaded(ad.getAdCodeId())) {
            listener.onReportAdRequest(activity, ad.getAdCodeId(), adType);
        }
    }

    /**
     * Passes every callback on and reports the loaded video; a video closed after its count or
     * skipped has been shown, and one closed after its count has played to the end.
     */
    private static class VideoReporter implements ChannelRewardVideoListener {
        private final Activity activity;
        private final String codeId;
        private final int adType;
        private final ChannelRewardVideoListener listener;
        /**
         * Taken when the reporter is built, that is at the load or show call, so the play-finished
         * duration counts from that call and not from the start of playback.
         */
        private final long start = SystemClock.elapsedRealtime();

        VideoReporter(Activity activity, AdNativeData ad, int adType, ChannelRewardVideoListener listener) {
            this.activity = activity;
            this.codeId = ad.getAdCodeId();
            this.adType = adType;
            this.listener = listener;
        }

        @Override
        public void onLoaded() {
            // The caller hears onLoaded before the loaded report goes out.
            listener.onLoaded();
            listener.onReportAdLoaded(activity, codeId, adType);
        }

        @Override
        public void onLoadFailed(String errorMsg) {
            // Failures are passed on with no report call.
            listener.onLoadFailed(errorMsg);
        }

        @Override
        public void onSkipped() {
            // A skip still counts as a show, so the show report is sent before the skip is passed
            // on.
            listener.onReportAdShow(activity, codeId, adType);
            listener.onSkipped();
        }

        @Override
        public void onPlayFinished(RewardVideoResult result) {
            listener.onReportAdShow(activity, codeId, adType);
            // Whole seconds since the reporter was built, truncated. For example, built at 10000
            // ms and finished at 25700 ms gives 15700 / 1000 = 15.
            listener.onReportAdPlayFinished(activity, codeId, adType, (int) ((SystemClock.elapsedRealtime() - start) / 1000));
            // The caller hears the result only after both reports are sent.
            listener.onPlayFinished(result);
        }

        @Override
        public void onPlayFailed(String errorMsg) {
            listener.onPlayFailed(errorMsg);
        }

        /**
         * The onReport methods forward their own arguments unchanged and do not replace them with
         * this reporter's activity, code id or type.
         */
        @Override
        public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
            listener.onReportAdRequest(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
            listener.onReportAdLoaded(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdShow(Activity activity, String adCodeId, int adType) {
            listener.onReportAdShow(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
            listener.onReportAdClicked(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration) {
            listener.onReportAdPlayFinished(activity, adCodeId, adType, loadDuration);
        }
    }

    /**
     * Lets a full-screen listener take the test video's callbacks; the finished play is handed on
     * as a FullScreenVideoResult with the same slot key.
     */
    private static class FullScreenListener implements ChannelRewardVideoListener {
        private final ChannelFullScreenVideoListener listener;

        FullScreenListener(ChannelFullScreenVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoaded() {
            listener.onLoaded();
        }

        @Override
        public void onLoadFailed(String errorMsg) {
            listener.onLoadFailed(errorMsg);
        }

        @Override
        public void onSkipped() {
            listener.onSkipped();
        }

        @Override
        public void onPlayFinished(RewardVideoResult result) {
            // A new FullScreenVideoResult is built from the key alone, and result must not be null
            // here.
            listener.onPlayFinished(new FullScreenVideoResult(result.getKey()));
        }

        @Override
        public void onPlayFailed(String errorMsg) {
            listener.onPlayFailed(errorMsg);
        }

        /**
         * These forward as is, so reports that VideoReporter sends through this adapter reach the
         * full-screen listener unchanged.
         */
        @Override
        public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
            listener.onReportAdRequest(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
            listener.onReportAdLoaded(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdShow(Activity activity, String adCodeId, int adType) {
            listener.onReportAdShow(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
            listener.onReportAdClicked(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration) {
            listener.onReportAdPlayFinished(activity, adCodeId, adType, loadDuration);
        }
    }

    /**
     * Passes every callback on and reports the loaded ad; onShow comes once its video has played
     * to the end.
     */
    private static class InteractionReporter implements ChannelInteractionAdListener {
        private final Activity activity;
        private final String codeId;
        private final ChannelInteractionAdListener listener;
        /**
         * As in VideoReporter, the clock starts when the load or show call builds this reporter.
         */
        private final long start = SystemClock.elapsedRealtime();

        InteractionReporter(Activity activity, AdNativeData ad, ChannelInteractionAdListener listener) {
            this.activity = activity;
            this.codeId = ad.getAdCodeId();
            this.listener = listener;
        }

        @Override
        public void onLoaded() {
            listener.onLoaded();
            listener.onReportAdLoaded(activity, codeId, Constants.AdType.INTERACTION);
        }

        @Override
        public void onLoadFailed(String errorMsg) {
            listener.onLoadFailed(errorMsg);
        }

        @Override
        public void onShow(InteractionAdResult result) {
            // The show and play-finished reports are both sent before the caller's onShow. The
            // duration is whole seconds since this reporter was built, e.g. 8999 ms gives 8.
            listener.onReportAdShow(activity, codeId, Constants.AdType.INTERACTION);
            listener.onReportAdPlayFinished(activity, codeId, Constants.AdType.INTERACTION, (int) ((SystemClock.elapsedRealtime() - start) / 1000));
            listener.onShow(result);
        }

        @Override
        public void onShowFailed(String errorMsg) {
            // A failed show and a dismiss are passed on with no report.
            listener.onShowFailed(errorMsg);
        }

        @Override
        public void onDismiss() {
            listener.onDismiss();
        }

        @Override
        public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
            listener.onReportAdRequest(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
            listener.onReportAdLoaded(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdShow(Activity activity, String adCodeId, int adType) {
            listener.onReportAdShow(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
            listener.onReportAdClicked(activity, adCodeId, adType);
        }

        @Override
        public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int loadDuration) {
            listener.onReportAdPlayFinished(activity, adCodeId, adType, loadDuration);
        }
    }

    /**
     * Every lifecycle hook below is empty, because the channel keeps no per-activity state to
     * update.
     */
    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onStart(Context context) {
    }

    @Override
    public void onRestart(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onStop(Context context) {
    }

    @Override
    public void onDestroy(Context context) {
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
