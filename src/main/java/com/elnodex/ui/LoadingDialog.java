/*
 * Wraps a CpLoadingDialog: the Builder forwards the message to CpLoadingDialog.Builder, and create
 * wraps the built dialog. show, isShowing and dismiss go straight to that dialog.
 */
package com.elnodex.ui;

import android.app.Activity;

import cn.elnodex.channel.ui.CpLoadingDialog;

/**
 * The SDK's wait dialog: a CpLoadingDialog (the "sa_loading" layout, not cancelable).
 */
public class LoadingDialog {
    private final CpLoadingDialog dialog;

    /**
     * The constructor is private, so the Builder is the only way to get an instance.
     */
    private LoadingDialog(CpLoadingDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final CpLoadingDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new CpLoadingDialog.Builder(activity);
        }

        public Builder setMessage(String message) {
            // The message is passed on as the builder's content.
            builder.setContent(message);
            return this;
        }

        public LoadingDialog create() {
            return new LoadingDialog(builder.create());
        }
    }
}
