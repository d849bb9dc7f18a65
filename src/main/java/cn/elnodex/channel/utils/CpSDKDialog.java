/*
 * Builds and shows modal alert dialogs with a title, a scrollable message and one or two buttons,
 * inflated from the "sa_dialog" layout resource. The static showOneBtnDialog and showTwoBtnDialog
 * overloads fill in default texts and pass down to the full-argument versions. Those return early
 * unless the context is a live Activity, then, on the UI thread, configure a private Builder and
 * show the CpSDKDialog it creates. Builder.create hides buttons with empty text and wires each
 * remaining button to the supplied DialogInterface.OnClickListener, passing the dialog itself.
 */
package cn.elnodex.channel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CpSDKDialog extends Dialog {

    /**
     * When true, show() keeps the window unfocusable during super.show() and hides the navigation
     * bar; set directly or through Builder.setHideNavigationBar in create().
     */
    private boolean hideNavigationBar;

    public CpSDKDialog(Context context) {
        super(context);
    }


    public CpSDKDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    protected CpSDKDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setHideNavigationBar(boolean hide){
        this.hideNavigationBar = hide;
    }

    @Override
    public void show() {
        if(hideNavigationBar){
            // Keep the window unfocusable while showing so the navigation bar stays hidden
            Window window = getWindow();
            if(window != null){
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            super.show();
            // Runs after super.show(), while FLAG_NOT_FOCUSABLE is still set, so the bar is hidden
            // before the dialog can take focus.
            CpBarUtils.hideNavigationBar(getWindow());
            if(window != null){
                // Clearing the flag afterwards lets the dialog take focus and receive key input;
                // left set, the buttons' window would stay unfocusable.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }else {
            super.show();
        }
    }

    /**
     * Single-button shortcut; the button text comes from the "sa_sure" string resource and the
     * title falls back to "sa_tips".
     */
    public static void showOneBtnDialog(Context ctx, CharSequence content, OnClickListener rightBtnClickListener){
        showOneBtnDialog(ctx, content, CpResUtils.getString(ctx,"sa_sure"),rightBtnClickListener);
    }


    public static void showOneBtnDialog(Context ctx, CharSequence content, String rightBtnText, OnClickListener rightBtnClickListener){
        showOneBtnDialog(ctx, null, content, rightBtnText, rightBtnClickListener);
    }

    /**
     * ctx must be an Activity: the cast throws ClassCastException for any other Context, for
     * example an application context.
     */
    public static void showOneBtnDialog(Context ctx, final String title, final CharSequence content, final String rightBtnText, final OnClickListener rightBtnClickListener){
        // Nothing is shown, and no error is raised, if the activity is null, finishing or
        // destroyed.
        if(!CpSDKUtils.isActivityValid((Activity) ctx)){
            return;
        }
        // Runs the building inline when already on the main thread, otherwise posts it, so the
        // dialog may appear after this method returns.
        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Builder builder = new Builder(ctx);
                builder.setTitle(CpStringUtils.isEmpty(title) ? CpResUtils.getString(ctx, "sa_tips") : title);
                builder.setContent(content);
                // Not cancelable, so the back key does not close the dialog; only the button
                // listener can act on it.
                builder.setCancelable(false);
                builder.setRightBtn(rightBtnText, rightBtnClickListener);
                // A button click only invokes the listener; nothing in create() dismisses the
                // dialog, so the listener must call dismiss itself.
                builder.create().show();
            }
        });
    }


    public static void showTwoBtnDialog(Context ctx, CharSequence content, String leftBtnText, OnClickListener leftBtnClickListener,String rightBtnText, OnClickListener rightBtnClickListener){

        showTwoBtnDialog(ctx, null, content, leftBtnText, leftBtnClickListener, rightBtnText, rightBtnClickListener);
    }

    /**
     * Defaults the left button to the "sa_cancel" text and the right one to "sa_sure".
     */
    public static void showTwoBtnDialog(Context ctx, CharSequence content, OnClickListener leftBtnClickListener, OnClickListener rightBtnClickListener){

        showTwoBtnDialog(ctx, null, content, CpResUtils.getString(ctx, "sa_cancel"), leftBtnClickListener,
                CpResUtils.getString(ctx, "sa_sure"), rightBtnClickListener);
    }
    public static void showTwoBtnDialog(Context ctx, final String title, final CharSequence content,final String leftBtnText, final OnClickListener leftBtnClickListener,final String rightBtnText, final OnClickListener rightBtnClickListener){

        if(!CpSDKUtils.isActivityValid((Activity) ctx)){
            return;
        }
        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Builder builder = new Builder(ctx);
                builder.setTitle(CpStringUtils.isEmpty(title) ? CpResUtils.getString(ctx, "sa_tips") : title);
                builder.setContent(content);

                builder.setCancelable(false);
                // An empty left text skips the left button; create() would hide it anyway because
                // its text stays null.
                if(!TextUtils.isEmpty(leftBtnText)) {
                    builder.setLeftBtn(leftBtnText,  leftBtnClickListener);
                }
                builder.setRightBtn(rightBtnText, rightBtnClickListener);
                builder.create().show();
            }
        });
    }

    /**
     * Collects settings and is consumed by create(); cancelable and hideNavigationBar default to
     * false unless set.
     */
    private static class Builder {
        private Context context;

        private String title;
        private CharSequence content;
        private String rightBtnText;
        private String leftBtnText;
        private boolean cancelable;
        private boolean hideNavigationBar;
        private OnClickListener rightBtnClickListener;
        private OnClickListener leftBtnClickListener;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content){
            this.content = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Builder setHideNavigationBar(boolean hide){
            this.hideNavigationBar = hide;
            return this;
        }

        public Builder setRightBtn(String text, DialogInterface.OnClickListener clickListener){
            this.rightBtnText = text;
            this.rightBtnClickListener = clickListener;
            return this;
        }
        public Builder setLeftBtn(String text, DialogInterface.OnClickListener clickListener){
            this.leftBtnText = text;
            this.leftBtnClickListener = clickListener;
            return this;
        }

        public CpSDKDialog create(){
            // Theme and layout are looked up by resource name, so the host app must supply
            // "sa_style_dialog" and "sa_dialog".
            final CpSDKDialog dialog = new CpSDKDialog(context, CpResUtils.getStyleID(context, "sa_style_dialog"));
            View layout = CpResUtils.getRootView(context, "sa_dialog", null);
            dialog.setContentView(layout);
            // The layout is expected to contain views named sa_content_tv, sa_title_tv,
            // sa_left_btn and sa_right_btn; each is dereferenced below.
            TextView contentTv = CpResUtils.getView(layout, "sa_content_tv");
            TextView titleTv = CpResUtils.getView(layout, "sa_title_tv");
            titleTv.setText(TextUtils.isEmpty(title) ? CpResUtils.getString(context, "sa_tips") : title);
            TextView leftBtn = CpResUtils.getView(layout, "sa_left_btn");
            TextView rightBtn = CpResUtils.getView(layout, "sa_right_btn");
            // The right button reports BUTTON_POSITIVE (-1) and the left BUTTON_NEGATIVE (-2), so
            // one listener shared by both can tell them apart by its which argument.
            if(!TextUtils.isEmpty(rightBtnText)) {
                rightBtn.setText(rightBtnText);
                // With text but a null listener, the button is visible yet a click does nothing.
                if (rightBtnClickListener != null) {
                    rightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rightBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }else{
                rightBtn.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(leftBtnText)) {
                leftBtn.setText(leftBtnText);

                if (leftBtnClickListener != null) {
                    leftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            leftBtnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }

            }else {
                leftBtn.setVisibility(View.GONE);
            }
            // Empty content leaves the layout's own text in place; the scrolling movement method
            // lets a long message scroll inside the view's bounds.
            if(!TextUtils.isEmpty(content)){
                contentTv.setText(content);
                contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            }

            // Touching outside never closes the dialog; cancelable governs only the back key.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(cancelable);
            dialog.setHideNavigationBar(hideNavigationBar);
            return dialog;
        }
    }

}
