/*
 * Acts as the single entry point that relays host-app calls to an ad channel object, which is
 * created by reflection on first use. init runs in a fixed chain. applyInitConfigs fills and saves
 * the global data, then the channel is initialised, runtime permissions are requested, then an
 * OAID is requested, then the remote config is requested, and finally loadInitData fetches init
 * data and sets the initSuccess flag. Every load/show ad method first checks that flag together
 * with the channel's own init flag. It then checks the config's key and openId, and maps the key
 * to an ad code id through DataManager. It packs the result into an AdNativeData and passes it to
 * the channel. A wrapper listener relays user events to the caller's listener and sends request,
 * load, show, click and finish reports through ApiRequests. initSuccess is written to the main
 * activity's saved state and read back on recreation.
 */
package com.elnodex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.elnodex.callback.InitCallback;
import com.elnodex.bean.DeviceId;
import com.elnodex.bean.GlobalData;
import com.elnodex.bean.InitData;
import com.elnodex.channel.AdNativeData;
import com.elnodex.channel.ChannelBannerListener;
import com.elnodex.channel.ChannelFullScreenVideoListener;
import com.elnodex.channel.ChannelInteractionAdListener;
import com.elnodex.channel.ChannelRewardVideoListener;
import com.elnodex.channel.ChannelTtInitData;
import com.elnodex.channel.IChannel;
import com.elnodex.open.BannerConfig;
import com.elnodex.open.BannerData;
import com.elnodex.open.BannerListener;
import com.elnodex.open.Callback;
import com.elnodex.open.FullScreenAdConfig;
import com.elnodex.open.FullScreenVideoListener;
import com.elnodex.open.FullScreenVideoResult;
import com.elnodex.open.ICp;
import com.elnodex.open.InitConfigs;
import com.elnodex.open.InitResult;
import com.elnodex.open.InteractionAdConfig;
import com.elnodex.open.InteractionAdListener;
import com.elnodex.open.InteractionAdResult;
import com.elnodex.open.RewardVideoConfig;
import com.elnodex.open.RewardVideoListener;
import com.elnodex.open.RewardVideoResult;
import com.elnodex.open.SimpleCallback;
import com.elnodex.ui.LoadingView;
import com.elnodex.ui.SDKDialog;
import com.elnodex.utils.AppUtils;
import com.elnodex.utils.DeviceUtils;
import com.elnodex.utils.LogUtils;
import com.elnodex.utils.ResUtils;
import com.elnodex.utils.StringUtil;
import com.elnodex.utils.ToastUtils;
import com.elnodex.utils.permission.PermissionItem;

import java.util.List;

/**
 * Implements both the host-facing ICp contract and Application.ActivityLifecycleCallbacks.
 * onCreate registers the same singleton with the Application, and the activity lifecycle methods
 * below use that registration to save and restore initSuccess.
 */
public class SdkCore implements Application.ActivityLifecycleCallbacks, ICp {
    /**
     * Log tag built once through LogUtils. It is shared by the raw android.util.Log calls and the
     * LogUtils calls in this class.
     */
    private static final String TAG = LogUtils.makeLogTag("Core");

    /**
     * The process-wide instance. getInstance creates it lazily, and the constructor is private so
     * it cannot be built any other way.
     */
    private static SdkCore instance;
    /**
     * Becomes true only when loadInitData's success handler runs, or when a saved main-activity
     * state restores it. On its own it does not open the ad gate, because isInitSuccess also
     * requires the channel's isAdInitSuccess.
     */
    private boolean initSuccess;
    /**
     * Set by init only when the context passed in is an Activity. The same activity's name is
     * recorded through AppHelper.saveMainActivityName, and the save/restore callbacks later check
     * it with AppHelper.isMainActivity.
     */
    private Activity mainActivity;
    /**
     * Lazily filled by getChannel. It stays null while the reflective load keeps failing, so every
     * later getChannel call retries the load.
     */
    private IChannel channel;

    private SdkCore() {
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each building an
     * instance.
     */
    public static SdkCore getInstance() {
        if (instance == null) {
            // The lock is the class object, so only one thread at a time can run the creation
            // check.
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached channel, or loads it on first use. Nearly every public method goes
     * through here, so the reflective load happens on whichever of them is called first.
     */
    public IChannel getChannel() {
        if (channel == null) {
            try {
                // The channel implementation is found by its fully qualified class name at run
                // time and built with its no-arg constructor. The class therefore needs a public
                // no-arg constructor and must implement IChannel.
                Class cls = Class.forName("cn.elnodex.channel.AdChannel");
                channel = (IChannel) cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    /**
     * Host lifecycle hook. Besides forwarding to the channel, it is where this singleton registers
     * itself for activity lifecycle callbacks.
     */
    @Override
    public void onCreate(Context ctx) {
        Log.d(TAG, "onCreate() called with: ctx = [" + ctx + "]");
        // AppHelper is initialised only if no context was stored yet, so a later onCreate or init
        // keeps the first context.
        if (AppHelper.getContext() == null) {
            AppHelper.init(ctx);
        }
        LogUtils.init(ctx);
        // Registration needs the Application. Whatever context is passed, its application context
        // is cast to Application.
        Application application = (Application) ctx.getApplicationContext();
        // Each onCreate call registers this object again. If onCreate runs more than once, the
        // activity callbacks are delivered more than once.
        application.registerActivityLifecycleCallbacks(this);
        // The channel's onCreate runs after AppHelper and LogUtils are set up, so the channel can
        // use both.
        getChannel().onCreate(ctx);
    }

    /**
     * This hook and the ones after it down to onRequestPermissionsResult pass their arguments to
     * the channel unchanged, with no state kept in this class.
     */
    @Override
    public void onStart(Context ctx) {
        getChannel().onStart(ctx);
    }

    @Override
    public void onRestart(Context ctx) {
        getChannel().onRestart(ctx);
    }

    @Override
    public void onResume(Context ctx) {
        getChannel().onResume(ctx);
    }

    @Override
    public void onPause(Context ctx) {
        getChannel().onPause(ctx);
    }

    @Override
    public void onStop(Context ctx) {
        getChannel().onStop(ctx);
    }

    @Override
    public void onDestroy(Context ctx) {
        getChannel().onDestroy(ctx);
    }

    @Override
    public void onNewIntent(Context ctx, Intent intent) {
        getChannel().onNewIntent(ctx, intent);
    }

    /**
     * Window focus changes are passed through so that the channel sees them for the given
     * activity.
     */
    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        getChannel().onWindowFocusChanged(activity, hasFocus);
    }

    /**
     * Activity results go to the channel. This class keeps no request codes of its own.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        getChannel().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Permission results are forwarded as is. The runtime permission request started in init
     * reports back through its own callback, not through this method.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        getChannel().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Starts the whole init chain. The caller's callback receives the final result from
     * loadInitData and is also given to the channel's own init.
     */
    @Override
    public void init(Context ctx, InitConfigs configs, Callback<InitResult> callback) {
        Log.d(TAG, "init() called with: ctx = [" + ctx + "], configs = [" + configs + "], callback = [" + callback + "]");
        // Same guard as in onCreate. init can be called first, and AppHelper then takes its
        // context from here.
        if (AppHelper.getContext() == null) {
            AppHelper.init(ctx);
        }
        // A null configs throws only after AppHelper has been set up, so that part of the state
        // stays changed even when init aborts.
        if (configs == null) {
            throw new RuntimeException("InitConfig is null");
        }
        // Only an Activity context is kept as the main activity and has its name saved. An
        // application context skips this, and AppHelper.isMainActivity is then checked against
        // whatever name was stored before.
        if (ctx instanceof Activity) {
            mainActivity = (Activity) ctx;
            AppHelper.saveMainActivityName(mainActivity);
        }
        // Must run before the ad methods, because it initialises DataManager and saves the global
        // data whose landscape flag the ad builders read later.
        applyInitConfigs(ctx, configs);
        // The channel's init parameters come from SDKConfigs, except for the app name and device
        // IMEI, which are read from the context here.
        final SDKConfigs sdkConfigs = SDKConfigs.getInstance(ctx);
        ChannelTtInitData channelInitData = new ChannelTtInitData();
        channelInitData.setTtAppId(sdkConfigs.getTtAppId());
        channelInitData.setUseTextureView(sdkConfigs.isUseTextureView());
        channelInitData.setAppName(AppUtils.getAppName(ctx));
        channelInitData.setTitleBarStyle(sdkConfigs.getTitleBarStyle());
        channelInitData.setShowNotification(sdkConfigs.isShowNotification());
        channelInitData.setSupportMultiProcess(sdkConfigs.isSupportMultiProcess());
        channelInitData.setCanUseLocation(sdkConfigs.isCanUseLocation());
        channelInitData.setCanUsePhoneState(sdkConfigs.isCanUsePhoneState());
        channelInitData.setCanUseWifiState(sdkConfigs.isCanUseWifiState());
        channelInitData.setCanUseRWPermission(sdkConfigs.isCanUseRWPermission());
        channelInitData.setDeviceIMEI(DeviceUtils.getImei(ctx));
        // The channel init is started before the permission and OAID steps. Its outcome is not
        // awaited, so the steps below begin straight away.
        getChannel().init(ctx, channelInitData, callback);
        // The OAID step and everything after it run only inside this permission callback. If the
        // callback never fires, loadInitData is never reached from init.
        PermissionRequests.requestRuntimePermissions(ctx, new SimpleCallback() {
            @Override
            public void callback(Object result) {
                // The result is cast unchecked to a List. The items are then not looked at, so the
                // chain goes on whatever was granted.
                handlePermissions((List) result);
            }

            public void handlePermissions(List<PermissionItem> permissions) {
                // The OAID request is nested so that it starts only after the permission step has
                // reported back.
                OaidRequests.requestOaid(ctx, new SimpleCallback() {
                    @Override
                    public void callback(Object result) {
                        // The result is cast to DeviceId, and a null result goes on to
                        // handleDeviceId.
                        handleDeviceId((DeviceId) result);
                    }

                    public void handleDeviceId(DeviceId deviceId) {
                        LogUtils.d(TAG, "DeviceId: " + deviceId);
                        // The OAID is saved only when a DeviceId came back with a non-empty OAID.
                        // A null result or an empty OAID saves nothing and the chain still goes
                        // on.
                        if (deviceId != null && !TextUtils.isEmpty(deviceId.getOaId())) {
                            // Stored through AppHelper with the init context. Nothing else in this
                            // class reads it back.
                            AppHelper.saveOAID(ctx, deviceId.getOaId());
                        }
                        // 请求配置文件
                        InitRequests.requestConfig(ctx, null);
                        // 加载初始化数据
                        loadInitData(ctx, callback);
                    }

                });
            }
        });
    }

    /**
     * Fetches init data and ends init. It is reached from the end of init, from the retry button
     * of the failure dialog, and from any ad method that finds init incomplete, which passes a
     * null callback.
     */
    private void loadInitData(Context ctx, Callback<InitResult> callback) {
        // Settings are read through AppHelper's stored context rather than ctx, so they are found
        // even when ctx is a short-lived activity.
        final SDKConfigs sdkConfigs = SDKConfigs.getInstance(AppHelper.getContext());
        // 显示正在加载提示
        if ((ctx instanceof Activity) && sdkConfigs.isShowInitLoading()) {
            // Shown only when ctx is an Activity and the showInitLoading setting is on. The hide
            // calls below run either way.
            LoadingView.getInstance().show((Activity) ctx);
        }
        // 加载初始化数据
        InitRequests.requestInitData(ctx, new InitCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to InitData. Its contents are not read here: success only
                // flips the flag and notifies.
                handleSuccess((InitData) result);
            }

            public void handleSuccess(final InitData data) {
                // The loading view is hidden before anything else, even if it was never shown.
                LoadingView.getInstance().hide();
                // Set before the callback is posted, so an ad call made from inside the caller's
                // onSuccess already sees this half of the gate as passed.
                initSuccess = true;
                // Null when the call came from an ad method's background retry. Only the flag
                // changes then.
                if (callback != null) {
                    // The caller is always notified on the UI thread, whatever thread InitRequests
                    // used to deliver the result.
                    AppHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            Log.d(TAG, "init onSuccess");
                            callback.onSuccess(new InitResult());
                        }
                    });
                }
            }

            @Override
            public void onError(final int code, final String msg) {
                // Hide first so that the dialog or the failure callback is not covered by the
                // loading view.
                LoadingView.getInstance().hide();
                // The dialog shows only when ctx is an Activity and showInitFailDialog is enabled.
                // In that case the caller's onFail is postponed until the user presses the
                // positive button, and is not sent at all if the user retries.
                if (ctx instanceof Activity && sdkConfigs.isShowInitFailDialog()) {
                    showInitFailDialog((Activity) ctx, code, msg, callback);
                } else {
                    // Without the dialog, failure goes straight to the callback on the UI thread.
                    // A null callback, as in the ad-method retries, makes the failure silent apart
                    // from the hidden loader.
                    if (callback != null) {
                        AppHelper.runOnUiThread(new Runnable() {
                            public void run() {
                                Log.w(TAG, "init onFail: code = " + code + ", msg = " + msg);
                                callback.onFail(code, msg);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * 显示初始化失败提示对话框
     *
     * @param activity {@link Activity}
     * @param code     int
     * @param msg      {@link String}
     * @param callback {@link Callback<InitResult>}
     */
    private void showInitFailDialog(final Activity activity, final int code, final String msg, final Callback<InitResult> callback) {
        // Settings are read again here so that the button label and the click action come from the
        // same exitOnInitFail setting.
        final SDKConfigs sdkConfigs = SDKConfigs.getInstance(AppHelper.getContext());
        // The positive button's text is picked from resources by exitOnInitFail: with it set, the
        // exit label resource is used, otherwise the cancel label.
        String positive = ResUtils.getString(activity, sdkConfigs.isExitOnInitFail() ? "sa_exit_game" : "sa_cancel");
        SDKDialog.show(activity, ResUtils.getString(activity, "sa_init_fail_tip"),
                positive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before acting, so the dialog is gone before the app exits or
                        // before the callback runs.
                        dialog.dismiss();
                        // With exitOnInitFail the app is ended through AppUtils. Otherwise the
                        // delayed failure is finally passed to the callback, and a null callback
                        // ends things silently.
                        if (sdkConfigs.isExitOnInitFail()) {
                            AppUtils.exitApp(AppHelper.getContext());
                        } else {
                            if (callback != null) {
                                // Unlike the non-dialog path, this call is not posted through
                                // runOnUiThread. It runs directly in the click handler.
                                callback.onFail(code, msg);
                            }
                        }
                    }
                },
                ResUtils.getString(activity, "sa_reconnect"),
                new DialogInterface.OnClickListener() {
                    // Negative button: retries the fetch with the same activity and callback. Each
                    // new failure can show the dialog again, with no limit on tries.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the init-data request is repeated. The channel init, permissions,
                        // OAID and config steps from init are not run again.
                        loadInitData(activity, callback);
                    }
                });
    }

    /**
     * Not gated by isInitSuccess, so before init it still asks DataManager and the channel. The
     * answer comes entirely from the channel.
     */
    @Override
    public boolean isRewardVideoLoaded(Context ctx, String key) {
        LogUtils.d(TAG, "isRewardVideoLoaded() called with: ctx = [" + ctx + "], key = [" + key + "]");
        // No init check is made here. The key goes through the reward video mapping, and whatever that
        // returns is handed to the channel.
        String adCodeId = DataManager.getInstance().getRewardVideoCodeId(ctx, key);
        return getChannel().isRewardVideoLoaded(ctx, adCodeId);
    }

    /**
     * Shows a reward video for a mapped key. Every failure before the channel call is reported
     * through onPlayFailed.
     */
    @Override
    public void showRewardVideo(final Activity activity, final RewardVideoConfig config, final RewardVideoListener listener) {
        LogUtils.d(TAG, "showRewardVideo() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        // When init is incomplete, a background init-data fetch is started with no callback, the
        // user gets a toast, and the caller is failed. The caller must try again later, because
        // the request is not queued.
        if (!isInitSuccess()) {
            // This retry reuses loadInitData, so a successful background fetch later sets
            // initSuccess. If only the channel's flag is false, the gate stays closed regardless.
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "showRewardVideo failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                // The not-init failure is posted to the UI thread. The parameter failures below
                // call the listener directly on the calling thread.
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onPlayFailed(msg);
                    }
                });
            }
            return;
        }
        // A config is accepted only with a non-empty key and a non-empty openId. The openId is
        // reused in every report sent from the wrapper listener.
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onPlayFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // The caller's key is turned into a channel ad code id. An empty result means the key has
        // no reward-video mapping, and it is reported as an invalid parameter.
        String adCodeId = DataManager.getInstance().getRewardVideoCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) {
            if (listener != null) {
                listener.onPlayFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // The code key is a reverse lookup by code id through the reward video mapping. Unlike the
        // full-screen paths, an empty value is not rejected and goes to the channel as is.
        String adCodeKey = DataManager.getInstance().getRewardVideoKey(AppHelper.getContext(), adCodeId);
        // The landscape flag comes from the global data that applyInitConfigs saved, not from the
        // config.
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .setIsLandscape(DataManager.getInstance().getGlobalData(activity).isLandscape())
                .build();
        // The wrapper relays playback events to the caller's listener, each guarded by a null
        // check. The report events call ApiRequests even when the listener is null.
        getChannel().showRewardVideo(activity, data, new ChannelRewardVideoListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            @Override
            public void onPlayFinished(RewardVideoResult result) {
                if (listener != null) {
                    listener.onPlayFinished(result);
                }
            }

            @Override
            public void onPlayFailed(String msg) {
                if (listener != null) {
                    listener.onPlayFailed(msg);
                }
            }

            @Override
            public void onSkipped() {
                if (listener != null) {
                    listener.onSkipped();
                }
            }

            // Report callbacks take the ad code id and type from the channel. The openId is taken
            // from the captured config, so all reports for this call share the caller's openId.
            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            // The duration from the channel is passed through unchanged as the play-finished
            // report's duration argument.
            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * Same steps as showRewardVideo, but it calls the channel's load method. All failures before
     * the channel call, including not-init, are reported through onLoadFailed instead of
     * onPlayFailed.
     */
    @Override
    public void loadRewardVideo(final Activity activity, final RewardVideoConfig config, final RewardVideoListener listener) {
        LogUtils.d(TAG, "loadRewardVideo() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "loadRewardVideo failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onLoadFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        String adCodeId = DataManager.getInstance().getRewardVideoCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) {
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        String adCodeKey = DataManager.getInstance().getRewardVideoKey(AppHelper.getContext(), adCodeId);
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .setIsLandscape(DataManager.getInstance().getGlobalData(activity).isLandscape())
                .build();
        // This wrapper relays the same events as the show path and also logs each one at warning
        // level before passing it on.
        getChannel().loadRewardVideo(activity, data, new ChannelRewardVideoListener() {
            @Override
            public void onLoaded() {
                Log.w(TAG, "loadRewardVideo onLoaded");
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            // Load failures from the channel reach the caller through onLoadFailed, the same
            // callback used for the local parameter failures above.
            @Override
            public void onLoadFailed(String msg) {
                Log.w(TAG, "loadRewardVideo onLoadFailed :" + msg);
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            // Playback events can still arrive on this load path. They are relayed the same way as
            // in the show path.
            @Override
            public void onPlayFinished(RewardVideoResult result) {
                Log.w(TAG, "loadRewardVideo onPlayFinished :" + result);
                if (listener != null) {
                    listener.onPlayFinished(result);
                }
            }

            @Override
            public void onPlayFailed(String msg) {
                Log.w(TAG, "loadRewardVideo onPlayFailed :" + msg);
                if (listener != null) {
                    listener.onPlayFailed(msg);
                }
            }

            @Override
            public void onSkipped() {
                Log.w(TAG, "loadRewardVideo onSkipped");
                if (listener != null) {
                    listener.onSkipped();
                }
            }

            // Besides the warning log, the report calls match the show path: the channel's code id
            // and type are sent with the config's openId.
            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                Log.w(TAG, "loadRewardVideo onReportAdRequest codeId = " + adCodeId + "; adType = " + adType);
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                Log.w(TAG, "loadRewardVideo onReportAdLoaded codeId = " + adCodeId + "; adType = " + adType);
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                Log.w(TAG, "loadRewardVideo onReportAdShow codeId = " + adCodeId + "; adType = " + adType);
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                Log.w(TAG, "loadRewardVideo onReportAdClicked codeId = " + adCodeId + "; adType = " + adType);
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            // The channel's int argument is logged and then sent as the duration of the
            // play-finished report.
            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                Log.w(TAG, "loadRewardVideo onReportAdPlayFinished codeId = " + adCodeId + "; adType = " + adType + "; status = " + duration);
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * Asks DataManager and the channel without checking init, the same way isRewardVideoLoaded
     * does.
     */
    @Override
    public boolean isFullScreenVideoLoaded(Context ctx, String key) {
        LogUtils.d(TAG, "isFullScreenVideoLoaded() called with: ctx = [" + ctx + "], key = [" + key + "]");
        // Like isRewardVideoLoaded, but it uses the full-screen video mapping.
        String adCodeId = DataManager.getInstance().getFullScreenVideoCodeId(ctx, key);
        return getChannel().isFullScreenVideoLoaded(ctx, adCodeId);
    }

    /**
     * Shows a full-screen video. Compared with showRewardVideo, it uses the full-screen mapping,
     * uses a separate error string for an unmapped key, and rejects an empty code key.
     */
    @Override
    public void showFullScreenVideo(final Activity activity, final FullScreenAdConfig config, final FullScreenVideoListener listener) {
        LogUtils.d(TAG, "showFullScreenVideo() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        // When init is incomplete, this starts the same background init-data retry with no
        // callback, shows a toast, and sends a UI-thread failure, as the other ad methods do.
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "showFullScreenVideo failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onPlayFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onPlayFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // An empty code id here produces the distinct sa_error_code_id_null message. A caller can
        // therefore tell an unmapped key apart from a missing config field.
        String adCodeId = DataManager.getInstance().getFullScreenVideoCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) {
            Log.w(TAG, "showFullScreenVideo adCodeId is null ");
            if (listener != null) {
                listener.onPlayFailed(ResUtils.getString(activity, "sa_error_code_id_null"));
            }
            return;
        }
        // The reverse lookup by code id must also give a non-empty key. If it does not, the call
        // fails with the generic invalid-parameter message before reaching the channel.
        String adCodeKey = DataManager.getInstance().getFullScreenVideoKey(AppHelper.getContext(), adCodeId);
        if (StringUtil.isEmpty(adCodeKey)) {
            Log.w(TAG, "showFullScreenVideo adCodeKey is null ");
            if (listener != null) {
                listener.onPlayFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // Same fields as the reward-video data. Only the mapping they come from differs.
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .setIsLandscape(DataManager.getInstance().getGlobalData(activity).isLandscape())
                .build();

        // The wrapper relays the five user events with null checks and sends the five reports with
        // the config's openId. The result type is FullScreenVideoResult.
        getChannel().showFullScreenVideo(activity, data, new ChannelFullScreenVideoListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            @Override
            public void onPlayFinished(FullScreenVideoResult result) {
                if (listener != null) {
                    listener.onPlayFinished(result);
                }
            }

            @Override
            public void onPlayFailed(String msg) {
                if (listener != null) {
                    listener.onPlayFailed(msg);
                }
            }

            @Override
            public void onSkipped() {
                if (listener != null) {
                    listener.onSkipped();
                }
            }

            // The report calls are the same as in the reward-video wrappers, so the server sees
            // the channel's ad type and code id plus the caller's openId.
            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * The load variant of showFullScreenVideo. It runs the same checks in the same order, but
     * every early failure goes through onLoadFailed.
     */
    @Override
    public void loadFullScreenVideo(final Activity activity, final FullScreenAdConfig config, final FullScreenVideoListener listener) {
        LogUtils.d(TAG, "loadFullScreenVideo() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "loadFullScreenVideo failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onLoadFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // The order is key to code id, then code id to code key. Each empty result stops the call
        // with its own message, before the channel is reached.
        String adCodeId = DataManager.getInstance().getFullScreenVideoCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) {
            Log.w(TAG, "loadFullScreenVideo adCodeId is null");
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_code_id_null"));
            }
            return;
        }
        String adCodeKey = DataManager.getInstance().getFullScreenVideoKey(AppHelper.getContext(), adCodeId);
        if (StringUtil.isEmpty(adCodeKey)) {
            Log.w(TAG, "loadFullScreenVideo adCodeKey is null");
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .setIsLandscape(DataManager.getInstance().getGlobalData(activity).isLandscape())
                .build();
        // Events and reports are relayed exactly as in showFullScreenVideo. Only the channel
        // method called differs.
        getChannel().loadFullScreenVideo(activity, data, new ChannelFullScreenVideoListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            @Override
            public void onPlayFinished(FullScreenVideoResult result) {
                if (listener != null) {
                    listener.onPlayFinished(result);
                }
            }

            @Override
            public void onPlayFailed(String msg) {
                if (listener != null) {
                    listener.onPlayFailed(msg);
                }
            }

            @Override
            public void onSkipped() {
                if (listener != null) {
                    listener.onSkipped();
                }
            }

            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * Loads a banner. There is no show variant. The loaded view data comes back in the listener's
     * onLoaded.
     */
    @Override
    public void loadBannerAd(final Activity activity, final BannerConfig config, final BannerListener listener) {
        LogUtils.d(TAG, "loadBannerAd() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "loadBannerAd failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onLoadFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // A banner key is mapped through the banner mapping. No reverse lookup follows for a code
        // key.
        String adCodeId = DataManager.getInstance().getBannerCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) { // Banner广告
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        AdNativeData data;
        // Unlike the other ad types, the code key passed to the channel is the caller's own key,
        // not a value looked up by code id. The width and height in dp come from the config, and
        // no show-when-loaded flag is set.
        data = new AdNativeData.Builder()
                .setAdCodeId(adCodeId)
                .setAdCodeKey(config.getKey())
                .setOpenId(config.getOpenId())
                .setWidthDp(config.getWidthDp())
                .setHeightDp(config.getHeightDp())
                .setIsLandscape(DataManager.getInstance().getGlobalData(activity).isLandscape())
                .build();
        // This wrapper has three user events, onLoaded with BannerData, onLoadFailed and
        // onDislike, plus the same five reports.
        getChannel().loadBannerAd(activity, data, new ChannelBannerListener() {
            @Override
            public void onLoaded(BannerData data) {
                if (listener != null) {
                    listener.onLoaded(data);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            // A dislike from the channel is passed on only when a listener exists. No report is
            // sent for it.
            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * Not gated by init, like the other isLoaded methods. It uses the interaction mapping.
     */
    @Override
    public boolean isInteractionAdLoaded(Context ctx, String key) {
        LogUtils.d(TAG, "isInteractionAdLoaded() called with: ctx = [" + ctx + "], key = [" + key + "]");
        // Like isRewardVideoLoaded, but it uses the interaction ad mapping.
        String adCodeId = DataManager.getInstance().getInteractionCodeId(ctx, key);
        return getChannel().isInteractionAdLoaded(ctx, adCodeId);
    }

    /**
     * Shows an interaction ad. Every early failure, including not-init, is reported through
     * onShowFailed.
     */
    @Override
    public void showInteractionAd(final Activity activity, final InteractionAdConfig config, final InteractionAdListener listener) {
        LogUtils.d(TAG, "showInteractionAd() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "loadBannerAd failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onShowFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onShowFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // The key must map to a non-empty interaction code id. The code key looked up next is not
        // checked for emptiness.
        String adCodeId = DataManager.getInstance().getInteractionCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) { // 插屏广告
            if (listener != null) {
                listener.onShowFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        String adCodeKey = DataManager.getInstance().getInteractionKey(AppHelper.getContext(), adCodeId);
        // The config's size in dp and show-when-loaded flag are passed on. No landscape flag is
        // set on this path, so the builder's default applies.
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setWidthDp(config.getWidthDp())
                .setHeightDp(config.getHeightDp())
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .build();
        // The wrapper relays loaded, load-failed, shown with an InteractionAdResult, show-failed
        // and dismissed, and sends the same five reports with the config's openId.
        getChannel().showInteractionAd(activity, data, new ChannelInteractionAdListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            @Override
            public void onShow(InteractionAdResult result) {
                if (listener != null) {
                    listener.onShow(result);
                }
            }

            @Override
            public void onShowFailed(String msg) {
                if (listener != null) {
                    listener.onShowFailed(msg);
                }
            }

            // A dismissal is relayed with no report. Only the five report callbacks reach
            // ApiRequests.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }

    /**
     * The load variant of showInteractionAd. It builds the same data and calls the channel's load
     * method, and early failures use onLoadFailed.
     */
    @Override
    public void loadInteractionAd(final Activity activity, final InteractionAdConfig config, final InteractionAdListener listener) {
        LogUtils.d(TAG, "loadInteractionAd() called with: activity = [" + activity + "], config = [" + config + "], listener = [" + listener + "]");
        if (!isInitSuccess()) {
            loadInitData(AppHelper.getContext(), null);
            final String msg = ResUtils.getString(AppHelper.getContext(), "sa_not_init");
            Log.w(TAG, "loadBannerAd failed: " + msg);
            ToastUtils.show(AppHelper.getContext(), msg);
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onLoadFailed(msg);
                    }
                });
            }
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getKey()) || TextUtils.isEmpty(config.getOpenId())) {
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        // The same interaction mapping as in the show path, so a key valid for showing is also
        // valid for loading.
        String adCodeId = DataManager.getInstance().getInteractionCodeId(activity, config.getKey());
        if (StringUtil.isEmpty(adCodeId)) { // 插屏广告
            if (listener != null) {
                listener.onLoadFailed(ResUtils.getString(activity, "sa_error_invalid_param"));
            }
            return;
        }
        String adCodeKey = DataManager.getInstance().getInteractionKey(AppHelper.getContext(), adCodeId);
        AdNativeData data = new AdNativeData.Builder().setAdCodeId(adCodeId)
                .setOpenId(config.getOpenId())
                .setAdCodeKey(adCodeKey)
                .setWidthDp(config.getWidthDp())
                .setHeightDp(config.getHeightDp())
                .setShowWhenLoaded(config.isShowWhenLoaded())
                .build();
        // The relay matches showInteractionAd, so show and dismiss events can also arrive after a
        // load if the channel sends them.
        getChannel().loadInteractionAd(activity, data, new ChannelInteractionAdListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (listener != null) {
                    listener.onLoadFailed(msg);
                }
            }

            @Override
            public void onShow(InteractionAdResult result) {
                if (listener != null) {
                    listener.onShow(result);
                }
            }

            @Override
            public void onShowFailed(String msg) {
                if (listener != null) {
                    listener.onShowFailed(msg);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onReportAdRequest(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdRequest(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdLoaded(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdLoaded(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdShow(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdShow(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdClicked(Activity activity, String adCodeId, int adType) {
                ApiRequests.reportAdClicked(activity, adCodeId, config.getOpenId(),
                        adType, null);
            }

            @Override
            public void onReportAdPlayFinished(Activity activity, String adCodeId, int adType, int duration) {
                ApiRequests.reportAdPlayFinished(activity
                        , adCodeId, config.getOpenId(), adType
                        , duration, null);
            }
        });
    }


    /**
     * Initialises DataManager, copies app id, sign key, TT app id, landscape and debug into the
     * global data, and persists it.
     */
    private void applyInitConfigs(Context ctx, InitConfigs configs) {
        // DataManager is initialised with the init context before the global data is read, and
        // init runs this before any ad method uses the same DataManager lookups.
        DataManager.getInstance().init(ctx);
        final SDKConfigs sdkConfigs = SDKConfigs.getInstance(ctx);
        Log.d(TAG, "initData: configs: " + sdkConfigs);
        // The app id, sign key and TT app id are copied from SDKConfigs. The landscape flag and
        // debug flag come from the caller's InitConfigs.
        GlobalData globalData = DataManager.getInstance().getGlobalData(ctx);
        globalData.setAppId(sdkConfigs.getAppId());
        globalData.setSignKey(sdkConfigs.getSignKey());
        globalData.setTtAppId(sdkConfigs.getTtAppId());
        globalData.setLandscape(configs.isLandscape());
        // Debug mode is a plain equality test. A value of 0 sets the debug flag, and every other
        // value clears it.
        globalData.setDebug(configs.getDebugMode() == 0);
        // Saved right after the fields are set, so the landscape flag read later by the ad
        // builders is the one from this init call.
        DataManager.getInstance().saveGlobalData(ctx);
        // With debug set, a toast tells the user about the environment. This happens on every init
        // while debug is set.
        if (globalData.isDebug()) {
            ToastUtils.show(ctx, "请注意，您使用的是测试环境");
        }
    }

    /**
     * The ad gate: both this class's initSuccess and the channel's isAdInitSuccess must be true.
     * Each call logs both values and so calls getChannel twice.
     */
    private boolean isInitSuccess() {
        LogUtils.d(TAG, "elnoDex isInitSuccess = " + initSuccess + ", isAdInitSuccess: " + getChannel().isAdInitSuccess());
        return initSuccess && getChannel().isAdInitSuccess();
    }

    /**
     * Restores initSuccess when the main activity is recreated with saved state. Other activities,
     * and bundles without the key, leave the field alone.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The key is present only when onActivitySaveInstanceState wrote it, and that happens only
        // while initSuccess was true. So in practice a restore only ever sets true.
        if (AppHelper.isMainActivity(activity) && savedInstanceState != null && savedInstanceState.containsKey("SUPER_AD_IS_INIT_SUCCESS")) {
            // A restored true is not enough for the ad methods on its own. isInitSuccess still
            // needs the channel's own flag, which is not restored here.
            this.initSuccess = savedInstanceState.getBoolean("SUPER_AD_IS_INIT_SUCCESS");
            LogUtils.d(TAG, "restore state: isInitSuccess = " + initSuccess + ", activity: " + activity);
        }
    }

    /**
     * This callback and the next three have empty bodies. They are needed only because the
     * lifecycle interface is implemented.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * Writes the flag only for the main activity and only when it is true. A false state is never
     * saved, and a later restore therefore cannot clear the field.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (this.initSuccess && AppHelper.isMainActivity(activity)) {
            outState.putBoolean("SUPER_AD_IS_INIT_SUCCESS", this.initSuccess);
            LogUtils.d(TAG, "save state: isInitSuccess = " + initSuccess + ", activity: " + activity);
        }
    }

    /**
     * Empty. Destroying the main activity does not reset initSuccess or the channel.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
