/*
 * Base for the SDK's activities: onCreate applies window features before subclasses set their
 * content, then runs the restoreCache hook. Resources are looked up by name through CpResUtils, so
 * subclasses refer to layouts, views, strings and styles by string rather than by generated IDs.
 * Subclasses switch behavior through enableFullscreen and enableHideNavigationBar, both off by
 * default, and the navigation bar is hidden again on start, on resume and when focus returns. The
 * class also wraps one- and two-button dialogs, a reused loading dialog and a finish guarded
 * against repeat calls.
 */
package cn.elnodex.channel.ui;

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

import cn.elnodex.channel.utils.CpBarUtils;
import cn.elnodex.channel.utils.CpResUtils;
import cn.elnodex.channel.utils.CpSDKDialog;
import cn.elnodex.channel.utils.CpSDKUtils;
import cn.elnodex.channel.utils.CpToastUtil;

public abstract class CpBaseActivity extends Activity {

    /**
     * Created lazily by showLoading and dropped by hideLoading, so at most one loading dialog is
     * held at a time.
     */
    private CpLoadingDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses must call this before setContentView, because requestWindowFeature in
        // setWindowFeatures fails once content has been set.
        super.onCreate(savedInstanceState);
        setWindowFeatures();
        initInternal();
    }

    /**
     * The result of restoreCache is ignored, so an override matters only for what it does.
     */
    private void initInternal(){
        restoreCache();
    }

    protected void setWindowFeatures() {
        if (!enableFullscreen()) {
            return;
        }
        // Removing the title bar and setting the fullscreen flag hides the status bar; this step
        // is skipped unless enableFullscreen returns true.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        // The bar can come back when the activity is shown again, so it is hidden here, in
        // onResume and whenever focus returns.
        hideNavigationBar();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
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
        // Regaining focus, for example after a dialog closes, hides the bar again.
        if(hasFocus)
            hideNavigationBar();
    }
    protected void showToast(String content){
        CpToastUtil.show(this, content);
    }

    protected void showToast(String content, boolean isLong){
        CpToastUtil.show(this, content, isLong);
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast; a
     * mismatched type fails at the assignment with ClassCastException.
     */
    protected <T extends View> T getView(String idName) {
        return CpResUtils.getView(this, idName);
    }

    protected <T extends View> T getView(View rootView, String idName) {
        return CpResUtils.getView(rootView, idName);
    }

    protected View getRootView(String layoutName, ViewGroup parent) {
        return CpResUtils.getRootView(this, layoutName, parent);
    }

    protected int getLayoutID(String layoutName) {
        return CpResUtils.getLayoutID(this, layoutName);
    }

    protected Drawable getDrawable(String name) {
        return CpResUtils.getDrawable(this, name);
    }

    protected int getDrawableID(String name) {
        return CpResUtils.getDrawableID(this, name);
    }

    /**
     * Overloads Activity.getString(int) with a lookup by resource name.
     */
    protected String getString(String name) {
        return CpResUtils.getString(this, name);
    }

    protected String getString(String name, Object... args) {
        return CpResUtils.getString(this, name, args);
    }

    protected int getStringID(String name) {
        return CpResUtils.getStringID(this, name);
    }

    protected int getColorID(String name) {
        return CpResUtils.getColorID(this, name);
    }

    protected int getColor(String name) {
        return CpResUtils.getColor(this, name);
    }

    protected ColorStateList getColorStateList(String name) {
        return CpResUtils.getColorStateList(this, name);
    }

    protected int getStyleID(String name) {
        return CpResUtils.getStyleID(this, name);
    }

    protected int getAnimID(String name) {
        return CpResUtils.getAnimID(this, name);
    }

    /**
     * Resolves a view ID by name, using the resource type "id".
     */
    protected int getViewId(String name) {
        return CpResUtils.getResourceID(this, name, "id");
    }

    protected void showView(View view) {
        CpResUtils.showView(view);
    }

    protected void hideView(View view, boolean gone) {
        CpResUtils.hideView(view, gone);
    }

    /**
     * Hook run once from onCreate; the default does nothing and returns true.
     */
    protected boolean restoreCache(){return true;}

    /**
     * A null field reads as an empty string rather than failing.
     */
    protected String getText(EditText editText){
        if(editText == null){
            return "";
        }else{
            return editText.getText().toString();
        }
    }

    /**
     * Returns early when finishing is already under way, so repeated calls from several listeners
     * finish only once. finish goes through runOnUiThread, so callers on other threads can use
     * this method.
     */
    protected void finishSelf(){
        if(isFinishing()){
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
     * Each one-button variant routes to the four-argument form, filling in a null title and the
     * sa_sure string for the button when they are not given.
     */
    protected void showOneBtnDialog(CharSequence msg, DialogInterface.OnClickListener listener) {
        showOneBtnDialog(null, msg, getString("sa_sure"), listener);
    }

    protected void showOneBtnDialog(String title, CharSequence msg, DialogInterface.OnClickListener listener) {
        showOneBtnDialog(title, msg, getString("sa_sure"), listener);
    }

    protected void showOneBtnDialog(CharSequence msg, String btnStr, DialogInterface.OnClickListener listener) {
        showOneBtnDialog(null, msg, btnStr, listener);
    }

    /**
     * The default listener only dismisses the dialog.
     */
    protected void showOneBtnDialog(CharSequence msg) {
        showOneBtnDialog(null, msg, getString("sa_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dismisses the dialog and then closes the activity through finishSelf.
     */
    protected void showOneBtnDialogAndClose(CharSequence msg) {
        showOneBtnDialog(null, msg, getString("sa_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishSelf();
            }
        });
    }

    protected void showOneBtnDialog(CharSequence msg, String btnStr) {
        showOneBtnDialog(null, msg, btnStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    protected void showOneBtnDialog(String title, CharSequence msg, String btnStr, DialogInterface.OnClickListener listener) {
        CpSDKDialog.showOneBtnDialog(this, title, msg, btnStr, listener);
    }

    /**
     * The two-button variants default to the sa_cancel and sa_sure labels and a null title.
     */
    protected void showTwoBtnDialog(CharSequence msg, DialogInterface.OnClickListener cancelClickListener, DialogInterface.OnClickListener sureClickListener) {
        showTwoBtnDialog(msg, getString("sa_cancel"), cancelClickListener, getString("sa_sure"), sureClickListener);
    }

    protected void showTwoBtnDialog(CharSequence msg, String cancelStr, DialogInterface.OnClickListener cancelClickListener, String sureStr, DialogInterface.OnClickListener sureClickListener) {
        showTwoBtnDialog(null, msg, cancelStr, cancelClickListener, sureStr, sureClickListener);
    }

    protected void showTwoBtnDialog(String title, CharSequence msg, String cancelStr, DialogInterface.OnClickListener cancelClickListener, String sureStr, DialogInterface.OnClickListener sureClickListener) {
        CpSDKDialog.showTwoBtnDialog(this, title, msg, cancelStr, cancelClickListener, sureStr, sureClickListener);
    }

    protected void showLoading() {
        showLoading(null);
    }

    /**
     * The loading word is used only when the dialog is built; if a dialog is already held, it
     * shows again with its first text. The method does nothing when CpSDKUtils reports the
     * activity as invalid.
     */
    protected void showLoading(String loadingWord) {
        if (!CpSDKUtils.isActivityValid(this)) {
            return;
        }
        if (mLoading == null) {
            mLoading = new CpLoadingDialog.Builder(this)
                    .setContent(loadingWord)
                    .create();
        }
        mLoading.show();
    }

    protected void hideLoading() {
        if (!CpSDKUtils.isActivityValid(this)) {
            return;
        }
        // Clearing the field after dismiss lets the next showLoading build a fresh dialog with new
        // text; a held dialog that is not showing is kept.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    /**
     * The base default for enableHideNavigationBar is false, so this returns early unless a
     * subclass turns it on.
     */
    protected void hideNavigationBar(){
        if (!enableHideNavigationBar()) {
            return;
        }
        CpBarUtils.hideNavigationBar(getWindow());
    }


    /**
     * Read by setWindowFeatures during onCreate, so an override must not depend on state set later
     * in the subclass's onCreate.
     */
    protected boolean enableFullscreen(){
        return false;
    }

    /**
     * Off by default, which makes each hideNavigationBar call a no-op; CpAdActivity overrides only
     * enableFullscreen.
     */
    protected boolean enableHideNavigationBar() {
        return false;
    }

    /**
     * Gives callers and inner classes this activity typed as a plain Activity.
     */
    protected Activity getActivity() {
        return this;
    }
}
