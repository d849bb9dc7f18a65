/*
 * Drives OwnActivity through its buttons and lifecycle. It checks the toasts and views the
 * activity shows, and the calls SDKManager records in its static CALLS list. Each test launches a
 * fresh activity, with or without the init extras. Tests that need a user first call loginAndLoad.
 * SDKManager is a singleton with a static paid flag, so freshSdk clears its instance, flag and
 * calls before each test, and unpaid clears the flag after.
 */
package cn.mibetia.supersdk.demo;

import static com.cw.platform.core.R.drawable.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.openapi.SDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OwnActivityTest {

    private ActivityController<OwnActivity> controller;
    private OwnActivity activity;

    @Before
    public void freshSdk() throws Exception {
        // The singleton keeps its user and init state across tests, so its instance field is
        // nulled by reflection to drop that state.
        Field instance = SDKManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SDKManager.setPaid(false);
        SDKManager.CALLS.clear();
    }

    @After
    public void unpaid() {
        SDKManager.setPaid(false);
    }

    private void launch(boolean withExtras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnActivity.class);
        if (withExtras) {
            // These four extras are what init reads. Without them the init-failure toast appears,
            // as the no-extras test checks.
            intent.putExtra("APP_ID", "1380").putExtra("SIGN_KEY", "demo_sign_key")
                    .putExtra("PACKET_ID", "1380001").putExtra("DEBUG_MODE", 0);
        }
        // setup() runs create, start and resume, so init has already answered and toasted by the
        // time launch returns.
        controller = Robolectric.buildActivity(OwnActivity.class, intent).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stand-in's calls, less the ElnoDexSdk init answer that may come in on any idle. */
    private static List<String> calls() {
        List<String> calls = new ArrayList<>();
        // Iterates over a copy, so entries appended to CALLS during the loop cannot disturb it.
        for (String call : new ArrayList<>(SDKManager.CALLS)) {
            if (!call.startsWith("ElnoDexSdk ")) {
                calls.add(call);
            }
        }
        return calls;
    }

    private static String lastCall() {
        List<String> calls = calls();
        return calls.get(calls.size() - 1);
    }

    private void loginAndLoad() {
        click(cw_login_by_phone);
        // The role load finishes after a one-second delay, so the clock is moved 1000 ms.
        idle(1000);
    }

    private static String dialogText(Dialog dialog, String idName) {
        int id = dialog.getContext().getResources().getIdentifier(idName, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void initSuccessToastsAppIdAndShowsLogin() {
        launch(true);
        assertEquals("Demo:初始化成功！AppId: 1380", toast());
        assertTrue(shown(cw_login_by_phone));
        assertFalse(shown(cw_loading_rotate));
        assertFalse(shown(cw_item_forum));
    }

    @Test
    public void initWithoutExtrasToastsFailureAndShowsNoLogin() {
        launch(false);
        assertTrue(toast(), toast().startsWith("Demo:初始化失败: ") && toast().contains("appId为空"));
        assertFalse(shown(cw_login_by_phone));
        click(cw_login_by_phone);
        assertTrue(toast(), toast().startsWith("Demo:登入失败 msg = "));
    }

    @Test
    public void loginShowsLoadingThenUserInfoAfterOneSecond() {
        launch(true);
        click(cw_login_by_phone);
        assertEquals("Demo:登入成功\n加载数据角色！", toast());
        assertTrue(shown(cw_loading_rotate));
        assertFalse(shown(cw_login_by_phone));
        assertEquals("模拟加载数据角色中，请稍候...", text(cw_logo_ok));

        // Trace of that delay: at 999 ms the user info is still hidden, and the last 1 ms shows it
        // and hides the spinner.
        idle(999);
        assertFalse(shown(cw_item_forum));
        idle(1);
        assertTrue(shown(cw_item_forum) && shown(cw_loading_bg));
        assertFalse(shown(cw_loading_rotate));
        // Both the TpUid and the OpenId lines show the signed-in user's openId.
        String openId = SDKManager.getInstance().getUserData().getOpenId();
        SuperPlatform sp = SuperPlatform.getInstance();
        assertEquals("OAID: " + sp.getOAID(activity) + "\nUUID: " + sp.getSdkUUID() + "\nAppId: 1380"
                + "\nTpUid: " + openId + "\nMode: 0\nOpenId: " + openId
                + "\nAreaId: \nisAuth: false\nBirthday: ", text(cw_loading_bg));
    }

    @Test
    public void switchAccountReloadsWithTheNewUser() {
        launch(true);
        loginAndLoad();
        String oldOpenId = SDKManager.getInstance().getUserData().getOpenId();

        // The head view switches account: it toasts, shows the spinner, and loads the new user
        // after the same one-second delay.
        click(cw_logo_head);
        assertEquals("切换帐号成功\n先释放旧角色，再重新加载游戏角色！", toast());
        assertEquals("模拟重新加载数据角色中，请稍候...", text(cw_logo_ok));
        assertTrue(shown(cw_loading_rotate));
        idle(1000);
        String newOpenId = SDKManager.getInstance().getUserData().getOpenId();
        // The new login brings a different openId, and the info text picks it up.
        assertNotEquals(oldOpenId, newOpenId);
        assertTrue(text(cw_loading_bg).contains("\nOpenId: " + newOpenId + "\n"));
    }

    @Test
    public void sdkLogoutClearsTheUserAndShowsLogin() {
        launch(true);
        loginAndLoad();
        // A logout that starts from the SDK side, not from a button, must still bring back the
        // login view and clear the info text.
        SDKManager.getInstance().logout(activity);
        assertEquals("Demo:游戏弹出登入页面", toast());
        assertTrue(shown(cw_login_by_phone));
        assertFalse(shown(cw_item_forum) || shown(cw_loading_bg));
        assertEquals("", text(cw_loading_bg));
    }

    @Test
    public void payWithoutPositivePriceOnlyToasts() {
        launch(true);
        loginAndLoad();
        EditText price = activity.findViewById(cw_login_logo_wechat);
        // An empty field and 0 are both rejected before any pay call; the toast is reset each
        // round so every check sees a fresh toast.
        for (String bad : new String[] {"", "0"}) {
            price.setText(bad);
            ShadowToast.reset();
            click(cw_login_logo_once_click);
            assertEquals("支付金额", toast());
        }
        // No CALLS entry contains "pay ", which proves neither click reached the SDK.
        assertFalse(String.join(",", SDKManager.CALLS).contains("pay "));
    }

    @Test
    public void payAnswersUnpaidUnlessPaidIsSet() {
        launch(true);
        loginAndLoad();
        ((EditText) activity.findViewById(cw_login_logo_wechat)).setText("6");
        click(cw_login_logo_once_click);
        assertEquals("Demo:支付失败！", toast());
        // The amount 6 is passed as entered and goes with productCount=60. While unpaid, the SDK
        // answers with failure.
        assertTrue(lastCall(), lastCall().contains("amount=6 ") && lastCall().contains("productCount=60"));

        // With the static paid flag set, the same click now succeeds, so the pay result follows
        // that flag.
        SDKManager.setPaid(true);
        click(cw_login_logo_once_click);
        assertEquals("Demo:支付完成！", toast());
    }

    @Test
    public void fourDataReportsReachTheSdkWithTypesOneToFour() {
        launch(true);
        int[] buttons = {cw_hide_float_tip, cw_goto_register, cw_item_account, cw_hide_password_iv};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            // The four buttons map, in order, to collectData types 1 to 4.
            assertTrue(lastCall(), lastCall().startsWith("collectData type=" + (i + 1) + " "));
            // Only the third report, type 3, carries extData, and that extData holds a single
            // numeric lvuptime.
            assertEquals(i == 2, lastCall().matches(".*extData=\\{lvuptime=\\d+\\}"));
        }
    }

    @Test
    public void rewardsCompleteForTheSignedInUser() {
        launch(true);
        loginAndLoad();
        // With a user signed in, both reward buttons complete.
        click(cw_goto_login);
        assertEquals("绑定完成: 具体结果请以服务端通知为准", toast());
        click(cw_marquee_tip);
        assertEquals("认证完成: 具体结果请以服务端通知为准", toast());
    }

    @Test
    public void rewardsFailWithoutUser() {
        launch(true);
        // With no user signed in, both reward buttons fail.
        click(cw_goto_login);
        assertEquals("绑定失败: 未登录", toast());
        click(cw_marquee_tip);
        assertEquals("认证失败: 未登录", toast());
    }

    @Test
    public void uuidAndOaidDialogsShowTheIdsAndClose() {
        launch(true);
        SuperPlatform sp = SuperPlatform.getInstance();
        // The dialogs' title and content views are found by name in the app package through
        // dialogText.
        click(cw_marquee_pop_bg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("UUID", dialogText(dialog, "sa_title_tv"));
        assertEquals(sp.getSdkUUID(), dialogText(dialog, "sa_content_tv"));
        assertFalse(sp.getSdkUUID().isEmpty());
        click(cw_login_forget_psw);
        Dialog oaid = ShadowDialog.getLatestDialog();
        assertEquals("OAID", dialogText(oaid, "sa_title_tv"));
        assertEquals(sp.getOAID(activity), dialogText(oaid, "sa_content_tv"));
        int ok = activity.getResources().getIdentifier("sa_right_btn", "id", activity.getPackageName());
        // The right-hand button closes the OAID dialog.
        oaid.findViewById(ok).performClick();
        assertFalse(oaid.isShowing());
    }

    @Test
    public void enterPlatformReachesTheSdk() {
        launch(true);
        click(cw_marquee_close);
        assertEquals("enterPlatform", lastCall());
    }

    @Test
    public void exitButtonAndBackShowTheGameExitDialog() {
        launch(true);
        click(cw_ks_login_iv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("游戏自带退出框", shadowOf(dialog).getTitle().toString());
        // Negative only dismisses the dialog: the activity keeps running and releaseSDK is never
        // called.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(SDKManager.CALLS.contains("releaseSDK"));

        // Back builds a new exit dialog rather than showing the first one again.
        activity.onBackPressed();
        AlertDialog back = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, back);
        // Positive makes releaseSDK the last call, finishes the activity and kills the process.
        back.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("releaseSDK", lastCall());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleAndResultsForwardToTheSdk() {
        launch(true);
        // Drops the init calls so the list holds only what the steps below forward.
        SDKManager.CALLS.clear();
        controller.windowFocusChanged(false);
        controller.newIntent(new Intent("demo.NEW"));
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(9, new String[0], new int[0]);
        controller.pause().stop().restart().resume().pause().stop().destroy();
        List<String> calls = calls();
        // The onNewIntent record includes the intent's full toString, so only its prefix is
        // checked. It is then replaced by a plain name for the whole-list comparison.
        assertTrue(calls.get(1), calls.get(1).startsWith("onNewIntent Intent { act=demo.NEW"));
        calls.set(1, "onNewIntent");
        assertEquals(Arrays.asList("onWindowFocusChanged hasFocus=false", "onNewIntent",
                "onActivityResult requestCode=7 resultCode=-1", "onRequestPermissionsResult requestCode=9",
                "onPause", "onStop", "onRestart", "onStart", "onResume", "onPause", "onStop", "onDestroy"), calls);
    }

    @Test
    public void extrasSurviveRecreate() {
        launch(true);
        // The extras are replaced with an empty Bundle before recreate. The recreated activity
        // still inits with appId 1380 and packetId 1380001, and it later shows Mode 0.
        activity.getIntent().replaceExtras(new Bundle());
        SDKManager.CALLS.clear();
        controller.recreate();
        activity = controller.get();
        assertTrue(SDKManager.CALLS.contains("init appId=1380 packetId=1380001"));
        assertEquals("Demo:初始化成功！AppId: 1380", toast());
        loginAndLoad();
        assertTrue(text(cw_loading_bg).contains("\nMode: 0\n"));
    }
}
