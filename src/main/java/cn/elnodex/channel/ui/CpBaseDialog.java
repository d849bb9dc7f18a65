/*
 * Base class for the SDK's dialogs. It can hide the navigation bar while showing, opens one- and
 * two-button SDK dialogs and toasts, and resolves views and resources by name through CpResUtils
 * against the SDK context. It owns a lazily built loading dialog and a single countdown timer that
 * blocks a button for a few seconds. onCreate must run before the button-background helpers,
 * because it resolves the two drawable ids they apply.
 */
package cn.elnodex.channel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import cn.elnodex.channel.utils.CpBarUtils;
import cn.elnodex.channel.utils.CpResUtils;
import cn.elnodex.channel.utils.CpSDKDialog;
import cn.elnodex.channel.utils.CpSDKUtils;
import cn.elnodex.channel.utils.CpToastUtil;

public abstract class CpBaseDialog extends Dialog {

    /**
     * Style index for a normal button, which takes the enabled or disabled drawable; index 1 is
     * for text-style buttons, which get no background.
     */
    protected static final int BUTTON_BACKGROUND_STYLE_INDEX_BTN = 0;
    protected static final int BUTTON_BACKGROUND_STYLE_INDEX_TEXT = 1;

    private CpLoadingDialog mLoading;
    private CountDownTimer mTemporaryDisableBtnTimer;
    /**
     * Length of the temporary block in seconds, read only when the timer is first built; 3 gives a
     * 3000 ms countdown ticking every 1000 ms.
     */
    protected static int TEMPORARY_DISABLE_BUTTON_DURATION = 3;
    /**
     * Set by disableBtnTemporary and cleared in the timer's onFinish, before any activity check,
     * so it resets even if the activity is gone.
     */
    private boolean isBtnTemporaryDisabled;

    protected int btnEnableBackGroundResId;
    protected int btnDisableBackGroundResId;
    protected boolean hideNavigationBar;

    public CpBaseDialog(Context context) {
        super(context);
    }

    public CpBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CpBaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, both ids are 0, and setBtnBackgroundEnable would clear the background
        // instead of applying a drawable.
        btnEnableBackGroundResId = getDrawableID("dygame_selector_btn");
        btnDisableBackGroundResId = getDrawableID("dygame_shape_btn_forbidden");
    }

    @Override
    public void show() {
        // The window is shown non-focusable, the bar is hidden on it, and focusability is then
        // restored so the dialog can take input again.
        if (hideNavigationBar) {
            Window window = getWindow();
            if (null != window) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            super.show();
            CpBarUtils.hideNavigationBar(getWindow());
            if (null != window) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } else {
            super.show();
        }
    }

    //=======================================================================
    //============ 与Activity相关的方法 start =================================
    //=======================================================================

    protected Activity getAct() {
        // Prefers the constructing context when it is an Activity and falls back to the owner
        // activity; the dialog helpers below repeat this choice.
        return getContext() instanceof Activity ? (Activity) getContext() : getOwnerActivity();
    }

    protected void finishSelf() {
        dismiss();
    }

    //=======================================================================
    //============ 与Activity相关的方法 end ===================================
    //=======================================================================

    //=======================================================================
    //============ 显示SDK相关的对话框 start ==================================
    //=======================================================================

    protected void showOneBtnDialog(CharSequence msg, String btnLabel, DialogInterface.OnClickListener onClickListener) {
        showOneBtnDialog(null, msg, btnLabel, onClickListener);
    }

    protected void showOneBtnDialog(CharSequence msg, String btnLabel) {
        showOneBtnDialog(null, msg, btnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    protected void showOneBtnDialog(String title, CharSequence msg, String btnLabel, DialogInterface.OnClickListener onClickListener) {
        CpSDKDialog.showOneBtnDialog(getContext() instanceof Activity ? (Activity) getContext() : getOwnerActivity(), title, msg, btnLabel, onClickListener);
    }

    protected void showTwoBtnDialog(CharSequence msg, String btnLabel1, DialogInterface.OnClickListener onClickListener1, String btnLabel2, DialogInterface.OnClickListener onClickListener2) {
        showTwoBtnDialog(null, msg, btnLabel1, onClickListener1, btnLabel2, onClickListener2);
    }

    protected void showTwoBtnDialog(String title, CharSequence msg, String btnLabel1, DialogInterface.OnClickListener onClickListener1, String btnLabel2, DialogInterface.OnClickListener onClickListener2) {
        CpSDKDialog.showTwoBtnDialog(getContext() instanceof Activity ? (Activity) getContext() : getOwnerActivity(), title, msg, btnLabel1, onClickListener1, btnLabel2, onClickListener2);
    }

    //=======================================================================
    //============ 显示SDK相关的对话框 end ====================================
    //=======================================================================

    protected void showToast(String msg) {
        // Toasts go through the SDK-wide context from CpSDKUtils, not the dialog's own context.
        CpToastUtil.show(CpSDKUtils.getContext(), msg);
    }

    protected void showToast(String msg, boolean long_show) {
        CpToastUtil.show(CpSDKUtils.getContext(), msg, long_show);
    }

    protected <T extends View> T getView(String name) {
        // Resolves the id by name against the SDK context, then searches this dialog's content for
        // it.
        return findViewById(CpResUtils.getResourceID(CpSDKUtils.getContext(), name, "id"));
    }

    protected <T extends View> T getView(View layout, String id) {
        return CpResUtils.getView(layout, id);
    }

    protected View getRootView(String layoutName, ViewGroup parent) {
        return CpResUtils.getRootView(CpSDKUtils.getContext(), layoutName, parent);
    }

    protected int getLayoutID(String name) {
        return CpResUtils.getLayoutID(CpSDKUtils.getContext(), name);
    }

    protected Drawable getDrawable(String name) {
        return CpResUtils.getDrawable(CpSDKUtils.getContext(), name);
    }

    protected int getDrawableID(String name) {
        return CpResUtils.getDrawableID(CpSDKUtils.getContext(), name);
    }

    protected String getString(String name) {
        return CpResUtils.getString(CpSDKUtils.getContext(), name);
    }

    protected String getString(String name, Object... objects) {
        return CpResUtils.getString(CpSDKUtils.getContext(), name, objects);
    }

    protected int getStringID(String key) {
        return CpResUtils.getStringID(CpSDKUtils.getContext(), key);
    }

    protected int getColorID(String name) {
        return CpResUtils.getColorID(CpSDKUtils.getContext(), name);
    }

    protected int getColor(String name) {
        return CpResUtils.getColor(CpSDKUtils.getContext(), name);
    }

    protected ColorStateList getColorStateList(String name) {
        return CpResUtils.getColorStateList(CpSDKUtils.getContext(), name);
    }

    protected int getStyleID(String name) {
        return CpResUtils.getStyleID(CpSDKUtils.getContext(), name);
    }

    protected int getAnimID(String name) {
        return CpResUtils.getAnimID(CpSDKUtils.getContext(), name);
    }

    protected int getViewId(String id) {
        return CpResUtils.getResourceID(CpSDKUtils.getContext(), id, "id");
    }

    protected void showView(View view) {
        CpResUtils.showView(view);
    }

    protected void hideView(View view, boolean isGone) {
        CpResUtils.hideView(view, isGone);
    }

    protected String getText(EditText editText) {
        // A null field reads as the empty string, so callers can run string checks without a null
        // test.
        return null == editText ? "" : editText.getText().toString();
    }

    protected void showLoading() {
        showLoading(null);
    }

    protected void showLoading(String content) {
        // Uses the owner activity only, never the constructing context, so a dialog without an
        // owner activity may show no spinner.
        if (!CpSDKUtils.isActivityValid(getOwnerActivity()))
            return;
        // The loading dialog is built once and reused; a content string passed while an instance
        // exists is ignored until hideLoading discards it.
        if (mLoading == null) {
            mLoading = new CpLoadingDialog.Builder(getOwnerActivity()).setContent(content).create();
        }
        if (mLoading.isShowing()) return;
        mLoading.show();
    }

    protected void hideLoading() {
        if (!CpSDKUtils.isActivityValid(getOwnerActivity())) return;
        // On API 17 and above, a destroyed owner activity skips the dismiss.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getOwnerActivity().isDestroyed()) return;
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            // Dropping the instance makes the next showLoading build a fresh one, which picks up
            // new content.
            mLoading = null;
        }
    }

    //=======================================================================
    //============ 防抖动相关方法 start ========================================
    //=======================================================================

    protected CountDownTimer getTemporaryDisableBtnTimer(final Button btnOK) {
        // The label is captured when the timer is built, so every countdown restores this text.
        final String originBtnText = btnOK.getText().toString();
        // Only the first call builds the timer; later calls return it unchanged, still bound to
        // the button and label captured then.
        if (null == mTemporaryDisableBtnTimer) {
            mTemporaryDisableBtnTimer = new CountDownTimer(TEMPORARY_DISABLE_BUTTON_DURATION * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    if (!CpSDKUtils.isActivityValid(getOwnerActivity())) {
                        return;
                    }
                    if (null == btnOK) {
                        return;
                    }
                    // 剩余秒数最少显示为1；显示2时，一秒后改为显示1
                    int showSeconds = Math.round(l / 1000f);
                    showSeconds = showSeconds <= 0 ? 1 : showSeconds;

                    // On "2", a delayed post switches the label to "(1)" a second later, so the
                    // last second is shown even without another tick.
                    if (showSeconds == 2) {
                        btnOK.setText(originBtnText + "(" + showSeconds + ")");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnOK.setText(originBtnText + "(1)");
                            }
                        }, 1000);
                    } else {
                        btnOK.setText(originBtnText + "(" + showSeconds + ")");
                    }
                }

                @Override
                public void onFinish() {
                    isBtnTemporaryDisabled = false;
                    if (!CpSDKUtils.isActivityValid(getOwnerActivity())) {
                        return;
                    }
                    if (null == btnOK) {
                        return;
                    }
                    btnOK.setText(originBtnText);
                    // Only the background is restored here; the button's enabled state is never
                    // changed, so click handlers must check isBtnTemporaryDisabled.
                    setBtnBackgroundEnable(btnOK, true);
                }
            };
        }

        return mTemporaryDisableBtnTimer;
    }

    /**
     * A null button is ignored and leaves the flag unset.
     */
    protected void disableBtnTemporary(final Button btnOK) {
        if (null == btnOK)
            return;
        isBtnTemporaryDisabled = true;
        setBtnBackgroundEnable(btnOK, false);
        // Starting the timer again while it runs restarts the countdown from the full duration.
        getTemporaryDisableBtnTimer(btnOK).start();
    }

    protected boolean isBtnTemporaryDisabled() {
        return isBtnTemporaryDisabled;
    }

    protected void setBtnBackgroundEnable(Button btnOK, boolean isEnable) {
        setBtnBackgroundEnableInternal(btnOK, isEnable, BUTTON_BACKGROUND_STYLE_INDEX_BTN);
    }

    protected void setBtnBackgroundEnable(Button btnOK, boolean isEnable, int type) {
        setBtnBackgroundEnableInternal(btnOK, isEnable, type);
    }

    private void setBtnBackgroundEnableInternal(Button btnOK, boolean isEnable, int type) {
        if (null == btnOK)
            return;

        btnOK.setBackgroundResource(getBtnBackgroundRes(type, isEnable));
    }

    private int getBtnBackgroundRes(int type, boolean isEnable) {
        // Text-style buttons get resource 0, which removes the background for both states.
        if (type == BUTTON_BACKGROUND_STYLE_INDEX_TEXT)
            return 0;

        // Normal buttons get the ids resolved in onCreate; any type other than 1 is treated as a
        // normal button.
        return isEnable ? btnEnableBackGroundResId : btnDisableBackGroundResId;
    }


    protected void showTwoBtnDialog(CharSequence msg, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {

    }
}
