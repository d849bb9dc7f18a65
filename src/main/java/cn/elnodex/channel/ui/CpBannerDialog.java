/*
 * Shows a banner as a dialog built from the elnodex_banner_dialog layout; taps outside it and
 * cancel do not dismiss it, and its close image finishes it. showBanner builds and shows the
 * dialog inside CpSDKUtils.runOnUiThread, and can pin it to the bottom of the screen.
 */
package cn.elnodex.channel.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.elnodex.channel.utils.CpResUtils;
import cn.elnodex.channel.utils.CpSDKUtils;

public class CpBannerDialog extends CpBaseDialog implements View.OnClickListener{

    private ImageView imgCloseBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID("elnodex_banner_dialog"));
        initViews();
    }

    private void initViews(){
        imgCloseBtn = getView("elnodex_close_btn");
        imgCloseBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(imgCloseBtn)){
            finishSelf();
        }
    }

    /**
     * Builds a view from the same layout name through CpResUtils with a null parent, separate from
     * any dialog instance.
     */
    public static View getDialogView() {
        return CpResUtils.getRootView(CpSDKUtils.getContext(), "elnodex_banner_dialog", null);
    }

    public static void showBanner(final Activity activity, final boolean custom){

        Log.d("AdChannel","cpBannerDialog show banner");
        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The theme comes from a style resource looked up by name, and the cancel flags
                // keep outside touches and cancel from dismissing the dialog.
                final CpBannerDialog dialog = new CpBannerDialog(activity,CpResUtils.getStyleID(CpSDKUtils.getContext(), "elnodex_style_dialog"));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOwnerActivity(activity);
                // The attributes are written back unchanged; only the gravity call moves the
                // window to the bottom.
                if (custom) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams wl = window
                            .getAttributes();
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(wl);
                }

                dialog.show();
            }
        });
    }

    public CpBannerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The passed code is compared with the event's own code, and the two match when the
        // framework dispatches normally. Such keys are therefore reported as unhandled and skip
        // the base dialog handling.
        if( keyCode == event.getKeyCode()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
