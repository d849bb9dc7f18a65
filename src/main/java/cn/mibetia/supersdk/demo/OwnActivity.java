/*
 * Drives a demo SDK integration from one screen. initData reads the app id, sign key, packet id
 * and debug mode from saved state or the launching Intent, and initEvents registers the activity
 * with SuperPlatform before starting SDKManager init. A successful init reveals the login button.
 * A successful login stores a text summary in mInfo and runs a simulated one-second role load
 * before showing the user panel, while logout clears mInfo and returns to the login views. Clicks
 * route through onClick to pay, switch account, data collection, reward checks, platform entry and
 * id dialogs, and the lifecycle callbacks from onStart to onWindowFocusChanged are forwarded to
 * SuperPlatform after the superclass call.
 */
package cn.mibetia.supersdk.demo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.demo.utils.BaseActivity;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperRewardListener;
import cn.mibetia.supersdk.openapi.ErrorInfo;
import cn.mibetia.supersdk.openapi.InitCallback;
import cn.mibetia.supersdk.openapi.InitConfig;
import cn.mibetia.supersdk.openapi.InitData;
import cn.mibetia.supersdk.openapi.LoginCallback;
import cn.mibetia.supersdk.openapi.SDKManager;
import cn.mibetia.supersdk.openapi.UserData;

import java.util.HashMap;
import java.util.Map;

/**
 * Demo - 完整SDK调用流程
 */
public class OwnActivity extends BaseActivity implements View.OnClickListener {
        private static final String TAG = "Ewan_Demo_OwnActivity";

        /**
         * The four init parameters are read once by initData and written back by
         * onSaveInstanceState, so they survive the activity being recreated; the SDK init and the
         * info text both read them from these fields.
         */
        private String mAppId;
        private String mSignKey;
        private String mPacketId;
        /**
         * Defaults to 1 when neither the saved Bundle nor the Intent carries KEY_DEBUG_MODE; it is
         * also printed as the Mode line of the user info text.
         */
        private int mDebugMode;

        /**
         * These keys are used both as Intent extra names and as saved-state keys, so whatever
         * starts this activity must put its values under exactly these names.
         */
        public static final String KEY_APP_ID = "APP_ID";
        public static final String KEY_SIGN_KEY = "SIGN_KEY";
        public static final String KEY_PACKET_ID = "PACKET_ID";
        public static final String KEY_DEBUG_MODE = "DEBUG_MODE";

        /**
         * The screen has three states, set by toggling visibility: login (loginBtn shown), loading
         * (loadingView shown) and user (containerView and infoTv shown).
         */
        private View containerView;
        private View loadingView;

        private TextView titleTv;
        private TextView infoTv;

        private Button loginBtn;
        private EditText priceEt;

        /**
         * The text summary of the current user, built by getInfoContent on login or account switch
         * and set to null on logout; showInfoView reads it only when its delayed runnable runs,
         * not when the login callback fires.
         */
        private String mInfo;

        /**
         * The order matters: the layout must be set before initViews looks up views, and initData
         * must fill the fields before initEvents starts SDK init with them.
         */
        @Override
        protected void onCreate(Bundle bundle) {
                super.onCreate(bundle);

                setContentView(R.layout.demo_own_activity);

                initData(bundle);

                initViews();

                initEvents();
        }

        /**
         * A non-null bundle means the activity is being recreated, so saved values win over the
         * Intent. Missing string keys give null, and a missing debug mode gives 1; for example, an
         * Intent with only APP_ID yields a null sign key and packet id and mDebugMode 1.
         */
        private void initData(Bundle bundle) {
                if (bundle != null) {
                        mAppId = bundle.getString(KEY_APP_ID);
                        mSignKey = bundle.getString(KEY_SIGN_KEY);
                        mPacketId = bundle.getString(KEY_PACKET_ID);
                        mDebugMode = bundle.getInt(KEY_DEBUG_MODE, 1);
                } else {
                        mAppId = getIntent().getStringExtra(KEY_APP_ID);
                        mSignKey = getIntent().getStringExtra(KEY_SIGN_KEY);
                        mPacketId = getIntent().getStringExtra(KEY_PACKET_ID);
                        mDebugMode = getIntent().getIntExtra(KEY_DEBUG_MODE, 1);
                }
        }

        @Override
        protected void onSaveInstanceState(Bundle bundle) {

                // Writes the same keys that initData reads back, so a recreated activity
                // initialises the SDK with the same parameters.
                bundle.putString(KEY_APP_ID, mAppId);
                bundle.putString(KEY_SIGN_KEY, mSignKey);
                bundle.putString(KEY_PACKET_ID, mPacketId);
                bundle.putInt(KEY_DEBUG_MODE, mDebugMode);

                super.onSaveInstanceState(bundle);
        }

        /**
         * Looks up the views and registers this activity as the click listener for every button;
         * onClick then tells them apart by view id.
         */
        private void initViews() {

                containerView = findViewById(com.cw.platform.core.R.drawable.cw_item_forum);
                loadingView = findViewById(com.cw.platform.core.R.drawable.cw_loading_rotate);
                titleTv = (TextView) findViewById(com.cw.platform.core.R.drawable.cw_logo_ok);

                infoTv = (TextView) findViewById(com.cw.platform.core.R.drawable.cw_loading_bg);
                // The scrolling movement method lets long user info scroll inside the TextView;
                // the touch listener below keeps the parent from taking over the drag.
                infoTv.setMovementMethod(ScrollingMovementMethod.getInstance());
                infoTv.setOnTouchListener(new View.OnTouchListener() {

                        // From DOWN until UP the parent may not intercept touches, so a drag
                        // inside the text scrolls the text instead of the enclosing view;
                        // returning false leaves the TextView's own scrolling to handle the event.
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                                // 如果为 DOWN 和 MOVE 事件 ，通知上层View不允许拦截事件
                                if (event.getAction() == MotionEvent.ACTION_DOWN
                                        || event.getAction() == MotionEvent.ACTION_MOVE)
                                        view.getParent().requestDisallowInterceptTouchEvent(true);

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                        // 如果为 UP 事件 ，通知上层View可以拦截事件
                                        view.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                                /*
                                 * 表示ontouch事件未处理完毕，会继续传播
                                 */
                                return false;
                        };
                });

                // doSDKPay reads this field as a whole number of currency units.
                priceEt = (EditText) findViewById(com.cw.platform.core.R.drawable.cw_login_logo_wechat);

                loginBtn = (Button) findViewById(com.cw.platform.core.R.drawable.cw_login_by_phone);
                // The login button is kept in a field because the state methods show and hide it.
                loginBtn.setOnClickListener(this);

                findViewById(com.cw.platform.core.R.drawable.cw_marquee_close).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_logo_head).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_login_logo_once_click).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_goto_register).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_hide_float_tip).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_item_account).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_hide_password_iv).setOnClickListener(this);

                findViewById(com.cw.platform.core.R.drawable.cw_goto_login).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_marquee_tip).setOnClickListener(this);

                findViewById(com.cw.platform.core.R.drawable.cw_ks_login_iv).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_marquee_pop_bg).setOnClickListener(this);
                findViewById(com.cw.platform.core.R.drawable.cw_login_forget_psw).setOnClickListener(this);
        }

        /**
         * SuperPlatform.onCreate must run before doSDKInit so the platform layer has the activity
         * before SDKManager init starts.
         */
        private void initEvents() {

                // 优先初始化平台SDK
                SuperPlatform.getInstance().onCreate(this);

                // 调用SDK初始化接口
                doSDKInit();
        }

        // 调用SDK初始化接口
        private void doSDKInit() {
                // 将参数进行一次封装
                InitInfo initInfo = new InitInfo();
                initInfo.setAppId(mAppId);
                initInfo.setSignKey(mSignKey);
                initInfo.setPacketId(mPacketId);
                initInfo.setDebugMode(mDebugMode);

                // InitConfig receives only the app id, sign key and packet id; mDebugMode is not
                // passed to it.
                InitConfig config = new InitConfig(mAppId, mSignKey, mPacketId);

                // On success showLoginViews switches to the login state through runOnUiThread, so
                // the callback may arrive on any thread. On failure only a toast is shown and the
                // views stay as they were.
                SDKManager.getInstance().init(this, config, new InitCallback() {

                        @Override
                        public void onInitSuccess(InitData data) {
                                showToast("Demo:初始化成功！AppId: " + SDKManager.getInstance().getAppId());

                                // 初始化成功回调
                                showLoginViews();
                        }

                        @Override
                        public void onInitFailed(ErrorInfo info) {
                                showToast("Demo:初始化失败: " + info);
                        }
                });
        }

        // 调用SDK登入接口
        protected void doSDKLogin() {

                // One callback object covers the whole session: login success loads the user view,
                // an account switch reloads it with different title text, and logout resets to the
                // login state.
                SDKManager.getInstance().login(this, new LoginCallback() {

                        @Override
                        public void onLoginSuccess(UserData data) {

                                Log.d("wb.z", data.toString());
                                // mInfo must be set before showUserView, because the runnable
                                // posted there shows mInfo one second later.
                                mInfo = getInfoContent(data);

                                // 登入成功回调
                                showToast("Demo:登入成功\n加载数据角色！");
                                // false selects the first-load title text in showUserView.
                                showUserView(false);
                        }

                        @Override
                        public void onLoinFailed(ErrorInfo info) {
                                // 登入失败回调
                                showToast("Demo:登入失败 msg = " + info);
                        }

                        @Override
                        public void onLoginCancel() {
                                // SDK登入界面退出回调，进入游戏默认页面！
                                showToast("Demo:取消登入");
                        }

                        @Override
                        public void onLogout() {
                                // 注册用户登入游戏后，自动登出，退出到游戏登入界面回调
                                mInfo = null;

                                showToast("Demo:游戏弹出登入页面");
                                // Besides showing the login button, this hides and blanks infoTv,
                                // so no data from the logged-out user stays on screen.
                                showLoginViews();
                        }

                        @Override
                        public void onSwitchAccountSuccess(UserData supersdkUser) {
                                showToast("切换帐号成功\n先释放旧角色，再重新加载游戏角色！");
                                // The old user's summary is replaced before reloading, so the
                                // delayed info view shows the new account's data.
                                mInfo = getInfoContent(supersdkUser);
                                showUserView(true);
                        }
                });
        }

        // 调用SDK支付接口
        private void doSDKPay() {
                // Any parse failure leaves price at 0. For example "12" gives 12, while "", "abc",
                // "1.5" or a value too large for int such as "99999999999" all give 0 and are
                // rejected below.
                int price = 0;
                try {
                        price = Integer.parseInt(priceEt.getText().toString());
                } catch (Exception e) {
                        // 输入无效时按 0 处理
                }

                // Zero and negative amounts never reach the SDK; the toast is shown and no pay
                // call is made.
                if (price <= 0) {
                        showToast("支付金额");
                        return;
                }
                PayInfo info = getPayInfo(price);
                // All three outcomes only show a toast; the failure message passed to onFail is
                // not shown.
                SuperPlatform.getInstance().pay(this, info, new SuperPayListener() {

                        @Override
                        public void onComplete() {
                                // 支付完成回调！
                                showToast("Demo:支付完成！");
                        }

                        @Override
                        public void onCancel() {
                                // 支付取消回调！
                                showToast("Demo:取消支付！");
                        }

                        @Override
                        public void onFail(String msg) {
                                // 支付失败回调！
                                showToast("Demo:支付失败！");
                        }
                });
        }

        /**
         * The product count is ten times the price, so a price of 6 orders 60 units. The server id
         * and custom info are fixed strings. The multiplication is in int, so prices above
         * 214748364 wrap around.
         */
        private PayInfo getPayInfo(int price) {
                PayInfo info = new PayInfo();
                info.setPrice(price);
                info.setServerId("1");
                info.setProductName("元宝");
                info.setProductNumber(price * 10);
                info.setCutsomInfo("20130412191122-001-001"); // 自定义信息
                return info;
        }

        /**
         * 数据采集
         * <p>
         * 1: 进入游戏（其他未知类型同样按进入游戏处理）
         * 2: 创建角色
         * 3: 角色升级
         * 4: 游戏退出
         *
         * @param type
         * @return
         */
        private CollectInfo getCollectInfo(int type) {
                // The default branch makes every type other than 2, 3 and 4 an enter-game record,
                // so info is never null on return. All branches share the same server and role
                // strings and differ in type, the numeric argument (0, 120, 120, 119) and the
                // description; only type 3 puts anything in extData.
                CollectInfo info = null;
                Map<String, String> extData = new HashMap<String, String>();
                switch (type) {
                        case 2:
                                info = new CollectInfo(2, "1", "益玩测试服", "12000",
                                        "superSdkDemo测试", 0, "role create", extData);
                                break;
                        case 3:
                                // The level-up time is the current epoch time in milliseconds at
                                // the moment of the click.
                                extData.put("lvuptime", String.valueOf(System.currentTimeMillis()));
                                info = new CollectInfo(3, "1", "益玩测试服", "12000",
                                        "superSdkDemo测试", 120, "role level up", extData);
                                break;
                        case 4:
                                info = new CollectInfo(4, "1", "益玩测试服", "12000",
                                        "superSdkDemo测试", 120, "role exit", extData);
                                break;
                        default:
                                info = new CollectInfo(1, "1", "益玩测试服", "12000",
                                        "superSdkDemo测试", 119, "role login", extData);
                                break;
                }
                return info;
        }

        @Override
        public void onClick(View v) {
                // Dispatches on the id of the clicked view; an id without a case is ignored. Each
                // case matches one view registered in initViews.
                switch (v.getId()) {
                        case com.cw.platform.core.R.drawable.cw_ks_login_iv:
                                // 退出游戏，先回调客户端弹出退出框
                                showExitDialog();
                                break;
                        case com.cw.platform.core.R.drawable.cw_goto_login:
                                // TODO 验证游戏用户绑定奖励接口,示例：Demo绑定了手机号或者游客升级绑定是触发
                                doSDKBindReward();
                                break;
                        case com.cw.platform.core.R.drawable.cw_login_by_phone:
                                // 登入操作
                                doSDKLogin();
                                break;
                        case com.cw.platform.core.R.drawable.cw_logo_head:
                                // 切换账号操作
                                SuperPlatform.getInstance().switchAccount(this);
                                break;
                        case com.cw.platform.core.R.drawable.cw_login_logo_once_click:
                                // 支付操作
                                doSDKPay();
                                break;
                        case com.cw.platform.core.R.drawable.cw_hide_float_tip:
                                // 数据收集,以下以开始游戏为例
                                // 在游戏选定服务器之后，点击开始游戏接口，调用这个数据收集。
                                SuperPlatform.getInstance().collectData(this, getCollectInfo(1));
                                break;
                        case com.cw.platform.core.R.drawable.cw_goto_register:
                                // 数据收集,以下以创建角色为例
                                // 在游戏创建角色验证合法之后，调用这个数据收集
                                SuperPlatform.getInstance().collectData(this, getCollectInfo(2));
                                break;
                        case com.cw.platform.core.R.drawable.cw_item_account:
                                // 数据收集,以下以角色升级为例
                                // 在客户端确定角色升级之后，调用这个数据收集方法！
                                SuperPlatform.getInstance().collectData(this, getCollectInfo(3));
                                break;
                        case com.cw.platform.core.R.drawable.cw_hide_password_iv:
                                // 数据收集,以下以退出游戏为例
                                // 在退出游戏的时候，调用这个数据收集
                                SuperPlatform.getInstance().collectData(this, getCollectInfo(4));
                                break;
                        case com.cw.platform.core.R.drawable.cw_marquee_tip:
                                // TODO 验证游戏用户实名认证奖励接口,示例：在UI游戏实名认证界面调用
                                doSDKVerifyReward();
                                break;
                        // The UUID is read from the SDK when the button is clicked and shown in a
                        // dialog whose only button dismisses it.
                        case com.cw.platform.core.R.drawable.cw_marquee_pop_bg:
                                // 获取SDK生成的全局唯一设备Id：UUID
                                showOneBtnDialog("UUID", SuperPlatform.getInstance().getSdkUUID(), "确定",
                                        new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                }
                                        });
                                break;
                        case com.cw.platform.core.R.drawable.cw_marquee_close:
                                // TODO 进入SDK平台功能接口，示例：点击了客户端的论坛，直接调此接口， 示例：由客户端打开
                                SuperPlatform.getInstance().enterPlatform(this);
                                break;
                        // The OAID is fetched from the SDK on the main thread when the button is
                        // clicked; the dialog's button only dismisses it.
                        case com.cw.platform.core.R.drawable.cw_login_forget_psw:
                                // 获取OAID
                                showOneBtnDialog("OAID",
                                        SuperPlatform.getInstance().getOAID(this), "确定",
                                        new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                }
                                        });
                                break;
                }
        }

        /**
         * 调用SDK绑定奖励接口
         */
        private void doSDKBindReward() {
                // TODO 验证游戏用户绑定奖励接口,示例：Demo绑定了手机号或者游客升级绑定是触发
                String roleId = "角色Id";// 实际传正确的值
                String serverId = "服务器Id";// 实际传正确的值
                // Both outcomes only show a toast. onCompleted ignores its data and msg arguments,
                // and its toast says the real result is the one the server reports.
                SuperPlatform.getInstance().checkBindReward(this, roleId, serverId, new SuperRewardListener() {

                        @Override
                        public void onFail(String msg) {
                                showToast("绑定失败: " + msg);
                        }

                        @Override
                        public void onCompleted(String data, String msg) {
                                showToast("绑定完成: 具体结果请以服务端通知为准");

                        }
                });
        }

        /**
         * 调用SDK验证奖励接口
         */
        private void doSDKVerifyReward() {
                // TODO 验证游戏用户实名认证奖励接口,示例：在UI游戏实名认证界面调用
                String roleId = "角色Id";// 实际传正确的值
                String serverId = "服务器Id";// 实际传正确的值
                // Works like doSDKBindReward but for the real-name authentication reward; the same
                // placeholder role and server strings are sent, and onCompleted ignores its
                // arguments.
                SuperPlatform.getInstance().checkAuthReward(this, roleId, serverId, new SuperRewardListener() {

                        @Override
                        public void onFail(String msg) {
                                showToast("认证失败: " + msg);
                        }

                        @Override
                        public void onCompleted(String data, String msg) {
                                showToast("认证完成: 具体结果请以服务端通知为准");
                        }
                });
        }

        /**
         * Each lifecycle override below calls the superclass first and then passes the same event
         * to SuperPlatform, so the SDK sees the activity's state changes in the same order as the
         * activity.
         */
        @Override
        protected void onStart() {
                super.onStart();
                // 生命周期调用-开始
                SuperPlatform.getInstance().onStart(this);
        }

        @Override
        protected void onRestart() {
                super.onRestart();
                // 生命周期调用-重开
                SuperPlatform.getInstance().onRestart(this);
        }

        @Override
        protected void onResume() {
                super.onResume();
                // 生命周期调用-恢复
                SuperPlatform.getInstance().onResume(this);
        }

        @Override
        protected void onPause() {
                super.onPause();
                // 生命周期调用-暂停
                SuperPlatform.getInstance().onPause(this);
        }

        @Override
        protected void onStop() {
                super.onStop();
                // 生命周期调用-停止
                SuperPlatform.getInstance().onStop(this);
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // 生命周期调用-销毁
                SuperPlatform.getInstance().onDestroy(this);
        }

        @Override
        protected void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                // 生命周期调用-重起
                SuperPlatform.getInstance().onNewIntent(this, intent);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Unlike the other forwarded events, the activity result goes to the SDK without
                // the activity itself.
                SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                // The permission result is forwarded with this activity as well as the request
                // code and arrays.
                SuperPlatform.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                SuperPlatform.getInstance().onWindowFocusChanged(hasFocus);
        }

        /**
         * super.onBackPressed is not called, so Back never finishes the activity directly; leaving
         * goes only through the SDK logout flow in showExitDialog.
         */
        @Override
        public void onBackPressed() {
                // 支持返回键退出，退出游戏，先回调客户端弹出退出框
                showExitDialog();
        }

        /**
         * 主动退出时，需要先调用退出窗口，在回调中退出
         */
        public void showExitDialog() {
                // 调用退出画面,可以拿到相应回调
                SuperPlatform.getInstance().logout(this, new SuperLogoutListener() {

                        // The SDK decides which callback to fire: onGamePopExitDialog asks the
                        // game to confirm with its own dialog, while onGameExit means the SDK's
                        // own screen has already confirmed. In both paths SuperPlatform.exit runs
                        // before exitGame.
                        @Override
                        public void onGamePopExitDialog() {
                                // 游戏自定义弹出退出操作
                                new AlertDialog.Builder(OwnActivity.this)
                                        .setTitle("游戏自带退出框")
                                        .setCancelable(false)
                                        .setMessage("您确定要退出游戏吗?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                                // The dialog cannot be cancelled, so only these two
                                                // buttons close it; confirming dismisses it, exits
                                                // the platform, then the game, and cancelling only
                                                // dismisses it.
                                                public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // 退出平台
                                                        SuperPlatform.getInstance().exit(OwnActivity.this);
                                                        // 退出游戏
                                                        exitGame();
                                                }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                }
                                        }).create().show();
                        }

                        @Override
                        public void onGameExit() {
                                // SDK退出画面之后，确定退出，回调！
                                // 退出平台
                                SuperPlatform.getInstance().exit(OwnActivity.this);
                                // 退出游戏
                                exitGame();
                        }
                });
        }

        /**
         * 显示登入界面
         */
        private void showLoginViews() {
                // Called from SDK callbacks, so the view changes are posted to the UI thread.
                // Login state: the button is visible, loading and container are hidden, and the
                // info text is cleared.
                runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                                loginBtn.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                                containerView.setVisibility(View.GONE);

                                hideInfoView();
                        }
                });
        }

        /**
         * 显示用户界面
         *
         * @param isSwitchAccount
         */
        private void showUserView(final boolean isSwitchAccount) {
                // Shows the loading state at once, then after 1000 ms on the main looper switches
                // to the user state and shows mInfo. For example, a login at t=0 shows the loading
                // title, and at t=1000 ms the container and info appear. isSwitchAccount changes
                // only the title text.
                runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                                loginBtn.setVisibility(View.GONE);
                                loadingView.setVisibility(View.VISIBLE);
                                containerView.setVisibility(View.GONE);

                                if (isSwitchAccount) {
                                        // 切换账号操作
                                        titleTv.setText("模拟重新加载数据角色中，请稍候...");
                                } else {
                                        // 首次加载
                                        titleTv.setText("模拟加载数据角色中，请稍候...");
                                }

                                // 模拟请求异步请求
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                                loginBtn.setVisibility(View.GONE);
                                                loadingView.setVisibility(View.GONE);
                                                containerView.setVisibility(View.VISIBLE);
                                                showInfoView();
                                        }
                                }, 1000L); // 1000ms 后展示
                        }
                });
        }

        /**
         * The callers pass UserData here, so UserData must be assignable to SuperLogin for this to
         * compile. A null user gives an empty string. The SDK-wide values (OAID, UUID, AppId,
         * TpUid) are read at call time, so the text is a snapshot taken at login or switch.
         */
        private String getInfoContent(SuperLogin supersdkUser) {
                if (supersdkUser == null) {
                        return "";
                }
                String oaid = SuperPlatform.getInstance().getOAID(this);

                return "OAID: " + oaid + "\n" +
                        "UUID: " + SuperPlatform.getInstance().getSdkUUID() +
                        "\nAppId: " + SuperPlatform.getInstance().getAppId(this) +
                        "\nTpUid: " + SuperPlatform.getInstance().getTpUid() +
                        "\nMode: " + mDebugMode +
                        "\nOpenId: " + supersdkUser.getOpenId() +
                        "\nAreaId: " + supersdkUser.getAreaId() +
                        "\nisAuth: " + supersdkUser.isAuthenticated() +
                        "\nBirthday: " + supersdkUser.getBirthday();
        }

        /**
         * 显示用户信息
         */
        private void showInfoView() {
                // Reads mInfo when the runnable runs rather than when it is posted, so it shows
                // the value set most recently.
                runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                                infoTv.setText(mInfo);
                                infoTv.setVisibility(View.VISIBLE);
                        }
                });
        }

        /**
         * 隐藏用户信息
         */
        private void hideInfoView() {
                // Called from inside showLoginViews' UI-thread runnable; runOnUiThread runs the
                // action immediately when already on the UI thread, so the info text is cleared in
                // the same pass.
                runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                                infoTv.setText("");
                                infoTv.setVisibility(View.GONE);
                        }
                });
        }

        @Override
        public void onPointerCaptureChanged(boolean hasCapture) {
        }
}
