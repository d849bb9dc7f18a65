/*
 * Gives activities a common base: it sets up the window and loads shared data in onCreate, applies
 * immersive mode again on start, on resume and when focus returns, and wraps name-based resource
 * lookup, toasts, dialogs and one loading dialog in short protected helpers. Subclasses change its
 * behaviour by overriding three hooks. useStatusBar (default true) decides whether DataManager is
 * loaded, isFullscreen (default false) whether the title is removed and the window made
 * fullscreen, and isImmersiveEnabled (default false) whether WindowUtils applies immersive mode.
 * The loading dialog is the only state kept between calls.
 */
package com.elnodex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.elnodex.core.AppHelper;
import com.elnodex.core.DataManager;
import com.elnodex.ui.LoadingDialog;
import com.elnodex.ui.SDKDialog;
import com.elnodex.utils.DeviceUtils;
import com.elnodex.utils.ResUtils;
import com.elnodex.utils.ToastUtils;
import com.elnodex.utils.WindowUtils;

/**
 * Activity的基类, 提供了一些常用的工具函数
 */
public abstract class BaseActivity extends Activity {
    /**
     * Created lazily by showLoadingWithMessage and cleared by hideLoading after it is dismissed,
     * so this activity holds at most one loading dialog at a time.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so requestWindowFeature is called before content is
        // added as long as a subclass calls super.onCreate before setContentView; the platform
        // rejects window features requested after content exists.
        setupWindow();
        ensureDataLoaded();
    }

    private void ensureDataLoaded() {
        // useStatusBar defaults to true, so every subclass loads DataManager unless it overrides
        // this.
        if (useStatusBar()) {
            DataManager.getInstance().ensureLoaded(this);
        }
    }

    /**
     * A subclass that overrides this must keep the feature request ahead of setContentView for the
     * same reason.
     */
    protected void setupWindow() {
        if (!isFullscreen()) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on start, on resume and on each focus gain, so the window flags are set again
        // whenever the activity comes back; each call does nothing unless isImmersiveEnabled is
        // overridden to return true.
        applyImmersiveMode();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyImmersiveMode();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers it; losing focus, for example to a dialog, leaves the window
        // as it is.
        if (hasFocus) {
            applyImmersiveMode();
        }
    }

    /**
     * 快捷的函数
     */
    protected void showToast(String message) {
        ToastUtils.show(this, message);
    }

    protected void showMessage(String message, boolean longDuration) {
        ToastUtils.showMessage(this, message, longDuration);
    }

    /**
     * T is inferred from the assignment target, and nothing here checks that the view found is of
     * that type.
     */
    protected <T extends View> T findViewByName(String name) {
        return ResUtils.findViewByName(this, name);
    }

    protected <T extends View> T findChildView(View parent, String name) {
        return ResUtils.findChildViewByName(parent, name);
    }

    protected View inflateLayout(String name, ViewGroup parent) {
        return ResUtils.inflateLayout(this, name, parent);
    }

    protected int getColorRes(String name) {
        return ResUtils.getColorRes(this, name);
    }

    /**
     * Overloads the inherited getDrawable(int) by parameter type, so calls with a resource id
     * still reach the platform version.
     */
    protected Drawable getDrawable(String name) {
        return ResUtils.getDrawable(this, name);
    }

    protected int getDimensionRes(String name) {
        return ResUtils.getDimensionRes(this, name);
    }

    /**
     * Overloads Activity.getString(int) with a lookup by name; integer ids still go to the
     * inherited method.
     */
    protected String getString(String name) {
        return ResUtils.getString(this, name);
    }

    protected String getFormattedString(String name, Object... params) {
        return ResUtils.getFormattedString(this, name, params);
    }

    protected int getStyleRes(String name) {
        return ResUtils.getStyleRes(this, name);
    }

    protected int getAnimRes(String name) {
        return ResUtils.getAnimRes(this, name);
    }

    protected int getDrawableRes(String name) {
        return ResUtils.getDrawableRes(this, name);
    }

    protected ColorStateList getColorStateList(String name) {
        return ResUtils.getColorStateList(this, name);
    }

    protected int getMenuRes(String name) {
        return ResUtils.getMenuRes(this, name);
    }

    protected int getAttrRes(String name) {
        return ResUtils.getAttrRes(this, name);
    }

    /**
     * Goes through the generic ResUtils.getResId with the type "id", while the other lookups each
     * call their own ResUtils method.
     */
    protected int getIdRes(String name) {
        return ResUtils.getResId(this, name, "id");
    }

    /**
     * 快速初始化View，可以节约一些代码
     */
    protected void initView(View contentView) {
        ResUtils.initView(contentView);
    }

    /**
     * 快速设置某布局的可见性
     */
    protected void setViewVisible(View view, boolean visible) {
        ResUtils.setViewVisible(view, visible);
    }

    protected String getEditText(EditText editText) {
        // Returns an empty string for a null field, so callers can test length or equality without
        // checking for null.
        return editText == null ? "" : editText.getText().toString();
    }

    protected boolean isPortrait() {
        return DeviceUtils.isPortrait(this);
    }

    protected void finishSafely() {
        // Skips work if the activity is already finishing; otherwise runOnUiThread calls finish at
        // once when already on the UI thread and queues it otherwise, so this can be called from
        // any thread.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 系统默认文案的对话框
     */
    protected void showDialogWithListener(CharSequence message,
                                          DialogInterface.OnClickListener sureListener) {
        // No title, and the button text comes from the string resource named "sa_sure".
        showFullDialog(null, message, getString("sa_sure"), sureListener);
    }

    protected void showTitledDialog(String title, CharSequence message, DialogInterface.OnClickListener sureListener) {
        showFullDialog(title, message, getString("sa_sure"), sureListener);
    }

    protected void showDialogWithButton(CharSequence message, String button1,
                                        DialogInterface.OnClickListener sureListener) {
        showFullDialog(null, message, button1, sureListener);
    }

    protected void showDialog(CharSequence message) {
        showFullDialog(null, message, getString("sa_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing is the only effect; the user's tap triggers nothing else.
                dialog.dismiss();
            }
        });
    }

    protected void showDialogFinishOnClick(CharSequence message) {
        showFullDialog(null, message, getString("sa_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closes the activity only after the user acknowledges the message.
                finishSafely();
            }
        });
    }

    protected void showDialogWithText(CharSequence message, String button) {
        showFullDialog(null, message, button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Every single-button helper above ends here, and each of them hands this activity to
     * SDKDialog.showSingleButton.
     */
    protected void showFullDialog(String title, CharSequence message,
                                  String button1, DialogInterface.OnClickListener listener) {
        SDKDialog.showSingleButton(
                this, title, message, button1, listener);
    }

    /**
     * 系统默认文案的对话框
     */
    protected void showConfirmDialog(CharSequence message,
                                     DialogInterface.OnClickListener sureListener,
                                     DialogInterface.OnClickListener cancelListener) {
        // Cancel takes the first button slot and sure the second, matching the button1/button2
        // order of showTwoButtonDialog.
        showTwoButtonDialog(message, getString("sa_cancel"), cancelListener,
                getString("sa_sure"), sureListener);
    }

    protected void showTwoButtonDialog(CharSequence message,
                                       String button1, DialogInterface.OnClickListener listener1,
                                       String button2, DialogInterface.OnClickListener listener2) {
        showFullTwoButtonDialog(null, message, button1, listener1, button2, listener2);
    }

    protected void showFullTwoButtonDialog(String title, CharSequence message,
                                           String button1, DialogInterface.OnClickListener listener1,
                                           String button2, DialogInterface.OnClickListener listener2) {
        SDKDialog.showTwoButtons(this, title, message, button1, listener1, button2, listener2);
    }

    /**
     * 等待Dialog
     */
    protected void showLoading() {
        showLoadingWithMessage(null);
    }

    protected void showLoadingWithMessage(String loadingMsg) {
        // Returns without showing anything when AppHelper.isActivityValid returns false for this
        // activity.
        if (!AppHelper.isActivityValid(this)) {
            return;
        }
        // Reuses a dialog that is already held, so a new message is ignored until hideLoading
        // clears it. Example: showLoadingWithMessage("A") and then showLoadingWithMessage("B")
        // keeps showing "A".
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setMessage(loadingMsg).create();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (!AppHelper.isActivityValid(this)) {
            return;
        }
        // The dialog is dismissed and dropped only when it is showing; the next show call then
        // builds a new one with its own message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void applyImmersiveMode() {
        if (!isImmersiveEnabled()) {
            return;
        }
        WindowUtils.applyImmersiveMode(getWindow());
    }

    protected boolean useStatusBar() {
        return true;
    }

    /**
     * Read only once, in setupWindow during onCreate, so the answer must not depend on fields that
     * the subclass sets later in its own onCreate.
     */
    protected boolean isFullscreen() {
        return false;
    }

    /**
     * Checked again on every applyImmersiveMode call, so unlike isFullscreen it can change at run
     * time and takes effect on the next start, resume or focus gain.
     */
    protected boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * Returns this, for use inside anonymous inner classes where this would refer to the inner
     * object.
     */
    protected Activity getActivity() {
        return this;
    }
}
