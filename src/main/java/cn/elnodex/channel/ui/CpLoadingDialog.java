/*
 * Full-screen loading spinner whose Builder inflates the "sa_loading" layout with the
 * "sa_style_loading" theme and optionally sets its caption text. The dialog cannot be cancelled by
 * the back key or by touching outside it, so code must dismiss it, as CpBaseDialog.hideLoading
 * does.
 */
package cn.elnodex.channel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.elnodex.channel.utils.CpResUtils;
import cn.elnodex.channel.utils.CpStringUtils;

public class CpLoadingDialog extends Dialog {

    private static final boolean ENABLE_HIDE_NAVIGATION = false;

    public CpLoadingDialog(Activity act) {
        super(act);
    }

    public CpLoadingDialog(Activity act, int themeResId) {
        super(act, themeResId);
    }

    protected CpLoadingDialog(Activity act, boolean cancelable, OnCancelListener cancelListener) {
        super(act, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {

        private Activity act;
        private String content;

        public Builder(Activity act) {
            this.act = act;
        }

        public CpLoadingDialog create() {
            // Theme and layout are looked up by name through CpResUtils using the builder's
            // activity.
            final CpLoadingDialog loadingDialog = new CpLoadingDialog(act, CpResUtils.getStyleID(act, "sa_style_loading"));
            View root = CpResUtils.getRootView(act, "sa_loading", null);
            // Leaving content null or empty keeps the caption defined in the layout.
            if (!CpStringUtils.isEmpty(content)) {
                ((TextView) CpResUtils.getView(root, "sa_content_tv")).setText(content);
            }
            loadingDialog.setContentView(root);
            // Both calls together make the spinner non-dismissable by the user.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            return loadingDialog;
        }

        /**
         * The text shown under the progress bar; null or empty keeps the layout's default.
         * Returns the same builder so calls can be chained.
         */
        public CpLoadingDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }
    }

}
