// Stand-in for the super SDK (sign-in, billing, data reports): a local SDKManager, no server.
package cn.mibetia.supersdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.mibetia.supersdk.ad.open.RewardVideoCallback;
import cn.mibetia.supersdk.ad.open.RewardVideoData;
import cn.mibetia.supersdk.ad.open.RewardVideoInfo;
import cn.mibetia.supersdk.channel.MD5;

import com.elnodex.open.Callback;
import com.elnodex.open.ElnoDexSdk;
import com.elnodex.open.InitConfigs;
import com.elnodex.open.InitResult;
import com.elnodex.open.RewardVideoConfig;
import com.elnodex.open.RewardVideoListener;
import com.elnodex.open.RewardVideoResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Init checks its three settings; login signs in a local user whose openId is kept per install;
 * logout and switch account answer through the callback given to login; pay answers unpaid unless
 * a test called {@link #setPaid}; exit asks the game for its own exit dialog; reward videos are
 * the project's own ElnoDexSdk's, which onCreate and init pass on to. Every call is logged and kept
 * in {@link #CALLS}.
 */
public class SDKManager {
    private static final String TAG = "SuperSDK";
    private static final String PREFS = "supersdk_standin";

    /** The last calls that reached the stand-in, each with its fields, oldest first. */
    public static final List<String> CALLS = new ArrayList<>();

    private static SDKManager instance;
    private static boolean paid;

    private Context context;
    private InitConfig config;
    private LoginCallbackV2 loginCallback;
    private UserData user;

    public static synchronized SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    /** For tests only: whether pay and the pay check answer paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static boolean isPaid() {
        return paid;
    }

    public static void record(String call) {
        Log.i(TAG, call);
        synchronized (CALLS) {
            CALLS.add(call);
            if (CALLS.size() > 20) {
                CALLS.remove(0);
            }
        }
    }

    /** An id made once and kept in this install's preferences. */
    public static String keptId(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(key, id).apply();
        }
        return id;
    }

    public void onCreate(Activity activity) {
        context = activity.getApplicationContext();
        record("onCreate");
        ElnoDexSdk.getInstance().onCreate(activity);
    }

    public void init(Activity activity, InitConfig config, InitCallback callback) {
        context = activity.getApplicationContext();
        record("init appId=" + config.appId + " packetId=" + config.packetId);
        String empty = TextUtils.isEmpty(config.appId) ? "appId"
                : TextUtils.isEmpty(config.signKey) ? "signKey"
                : TextUtils.isEmpty(config.packetId) ? "packetId" : null;
        if (empty != null) {
            this.config = null;
            callback.onInitFailed(new ErrorInfo(1, empty + "为空"));
            return;
        }
        this.config = config;
        callback.onInitSuccess(new InitData());
        ElnoDexSdk.getInstance().init(activity, new InitConfigs.Builder().setLandscape(config.landscape).build(),
                new Callback<InitResult>() {
                    public void onSuccess(InitResult result) {
                        record("ElnoDexSdk init success");
                    }

                    public void onFail(int code, String msg) {
                        record("ElnoDexSdk init fail code=" + code + " msg=" + msg);
                    }
                });
    }

    public String getAppId() {
        return config == null ? null : config.appId;
    }

    public DataInfo getDataInfo() {
        return new DataInfo(getAppId(), config == null ? null : config.channelId,
                context == null ? null : keptId(context, "uuid"));
    }

    public UserData getUserData() {
        return user;
    }

    public void login(Activity activity, final LoginCallback callback) {
        login(activity, new LoginCallbackV2() {
            public void onLoginSuccess(UserData data) {
                callback.onLoginSuccess(data);
            }

            public void onLoginFailed(ErrorInfo error) {
                callback.onLoinFailed(error);
            }

            public void onLoginCancel() {
                callback.onLoginCancel();
            }

            public void onLogout() {
                callback.onLogout();
            }

            public void onSwitchAccountSuccess(UserData data) {
                callback.onSwitchAccountSuccess(data);
            }
        });
    }

    public void login(Activity activity, LoginCallbackV2 callback) {
        record("login");
        loginCallback = callback;
        if (config == null) {
            callback.onLoginFailed(new ErrorInfo(2, "未初始化"));
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openId = sp.getString("openId", null);
        user = newUser(openId != null ? openId : newOpenId());
        callback.onLoginSuccess(user);
    }

    /** A new local account replaces the kept one and reaches the game through login's callback. */
    public void switchAccount(Activity activity) {
        record("switchAccount");
        if (config == null || loginCallback == null) {
            return;
        }
        user = newUser(newOpenId());
        loginCallback.onSwitchAccountSuccess(user);
    }

    public void logout(Activity activity) {
        record("logout");
        user = null;
        if (loginCallback != null) {
            loginCallback.onLogout();
        }
    }

    public boolean isSwitchAccountSupported(Activity activity) {
        return true;
    }

    private String newOpenId() {
        String openId = UUID.randomUUID().toString().replace("-", "");
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("openId", openId).apply();
        return openId;
    }

    private UserData newUser(String openId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis();
        return new UserData(openId, token, timestamp, MD5.toMD5(openId + token + timestamp + config.signKey));
    }

    public void pay(Activity activity, OrderInfo info, PaymentCallbackV2 callback) {
        record("pay orderNo=" + info.orderNo + " amount=" + info.amount + " productId=" + info.productId
                + " productName=" + info.productName + " productCount=" + info.productCount
                + " extend=" + info.extend + " " + info.roleInfo);
        if (paid) {
            callback.onPaymentCompleted();
        } else {
            callback.onPaymentFailed(new ErrorInfo(3, "未支付"));
        }
    }

    public void reportGameInfo(Activity activity, GameInfo info) {
        record("reportGameInfo eventType=" + info.eventType + " extend=" + info.extend + " " + info.roleInfo);
    }

    public void reportBDCustomEvent(Activity activity, String eventName, Map<String, Object> params) {
        record("reportBDCustomEvent eventName=" + eventName + " params=" + params);
    }

    public void enterUserCenter(Activity activity, RoleInfo roleInfo) {
        record("enterUserCenter " + roleInfo);
    }

    /** Asks the game for its own exit dialog. */
    public void exit(Activity activity, ExitCallback callback) {
        record("exit");
        callback.onShowExitDialog();
    }

    public void releaseSDK(Activity activity) {
        record("releaseSDK");
    }

    public void showRewardedAd(Activity activity, RewardVideoInfo info, final RewardVideoCallback callback) {
        record("showRewardedAd adUnitId=" + info.getAdUnitId());
        RewardVideoConfig config = new RewardVideoConfig.Builder().setKey(info.getAdUnitId())
                .setOpenId(user == null ? null : user.getOpenId()).build();
        ElnoDexSdk.getInstance().showRewardVideo(activity, config, new RewardVideoListener() {
            public void onLoaded() {
                callback.onRewardedAdLoaded();
            }

            public void onLoadFailed(String msg) {
                callback.onRewardedAdLoadFailed(new ErrorInfo(4, msg));
            }

            public void onSkipped() {
                callback.onRewardedAdSkipped();
            }

            public void onPlayFinished(RewardVideoResult result) {
                callback.onRewardedAdPlayFinished(new RewardVideoData());
            }

            public void onPlayFailed(String msg) {
                callback.onRewardedAdPlayFailed(new ErrorInfo(4, msg));
            }
        });
    }

    public void onStart(Activity activity) {
        record("onStart");
    }

    public void onRestart(Activity activity) {
        record("onRestart");
    }

    public void onResume(Activity activity) {
        record("onResume");
    }

    public void onPause(Activity activity) {
        record("onPause");
    }

    public void onStop(Activity activity) {
        record("onStop");
    }

    public void onDestroy(Activity activity) {
        record("onDestroy");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        record("onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        record("onRequestPermissionsResult requestCode=" + requestCode);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        record("onWindowFocusChanged hasFocus=" + hasFocus);
    }
}
