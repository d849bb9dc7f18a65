// Stand-in for the super SDK (sign-in, billing, data reports): the older entry, run by SDKManager.
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.openapi.ErrorInfo;
import cn.mibetia.supersdk.openapi.ExitCallback;
import cn.mibetia.supersdk.openapi.OrderInfo;
import cn.mibetia.supersdk.openapi.PaymentCallbackV2;
import cn.mibetia.supersdk.openapi.RoleInfo;
import cn.mibetia.supersdk.openapi.SDKManager;
import cn.mibetia.supersdk.openapi.UserData;

/**
 * Each call goes to the one {@link SDKManager}; the calls it has no counterpart for are logged
 * there too.
 */
public class SuperPlatform {
    private static SuperPlatform instance;

    public static synchronized SuperPlatform getInstance() {
        if (instance == null) {
            instance = new SuperPlatform();
        }
        return instance;
    }

    private static SDKManager sdk() {
        return SDKManager.getInstance();
    }

    public void onCreate(Activity activity) {
        sdk().onCreate(activity);
    }

    public String getAppId(Context context) {
        return sdk().getAppId();
    }

    public String getSdkUUID() {
        return sdk().getDataInfo().getDid();
    }

    /** The device's OAID, kept per install. */
    public String getOAID(Context context) {
        return SDKManager.keptId(context, "oaid");
    }

    public String getTpUid() {
        UserData user = sdk().getUserData();
        return user == null ? "" : user.getOpenId();
    }

    public void switchAccount(Activity activity) {
        sdk().switchAccount(activity);
    }

    public void pay(Activity activity, PayInfo info, final SuperPayListener listener) {
        RoleInfo role = new RoleInfo();
        role.setServerId(info.serverId);
        OrderInfo order = new OrderInfo();
        order.setAmount(String.valueOf(info.price));
        order.setProductName(info.productName);
        order.setProductCount(info.productNumber);
        order.setExtend(info.customInfo);
        order.setRoleInfo(role);
        sdk().pay(activity, order, new PaymentCallbackV2() {
            public void onPaymentCompleted() {
                listener.onComplete();
            }

            public void onPaymentCanceled() {
                listener.onCancel();
            }

            public void onPaymentFailed(ErrorInfo error) {
                listener.onFail(error.getErrorMsg());
            }
        });
    }

    public void collectData(Activity activity, CollectInfo info) {
        SDKManager.record("collectData " + info);
    }

    public void enterPlatform(Activity activity) {
        SDKManager.record("enterPlatform");
    }

    public void checkBindReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        checkReward("checkBindReward", roleId, serverId, listener);
    }

    public void checkAuthReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        checkReward("checkAuthReward", roleId, serverId, listener);
    }

    /** Needs a signed-in user; the reward itself is the server's business, so only the request is answered. */
    private void checkReward(String call, String roleId, String serverId, SuperRewardListener listener) {
        SDKManager.record(call + " roleId=" + roleId + " serverId=" + serverId);
        UserData user = sdk().getUserData();
        if (user == null) {
            listener.onFail("未登录");
        } else {
            listener.onCompleted(user.getOpenId(), "已提交");
        }
    }

    /** Asks the game for its own exit dialog. */
    public void logout(Activity activity, final SuperLogoutListener listener) {
        sdk().exit(activity, new ExitCallback() {
            public void onShowExitDialog() {
                listener.onGamePopExitDialog();
            }

            public void onExitGame() {
                listener.onGameExit();
            }
        });
    }

    public void exit(Activity activity) {
        sdk().releaseSDK(activity);
    }

    public void onStart(Activity activity) {
        sdk().onStart(activity);
    }

    public void onRestart(Activity activity) {
        sdk().onRestart(activity);
    }

    public void onResume(Activity activity) {
        sdk().onResume(activity);
    }

    public void onPause(Activity activity) {
        sdk().onPause(activity);
    }

    public void onStop(Activity activity) {
        sdk().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        sdk().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        sdk().onNewIntent(activity, intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        sdk().onActivityResult(null, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        sdk().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        sdk().onWindowFocusChanged(null, hasFocus);
    }
}
