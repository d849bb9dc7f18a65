package cn.mibetia.supersdk.demo.utils;

import cn.elnodex.channel.ui.CpBaseActivity;

/**
 * The demo's base activity: showToast and showOneBtnDialog come from CpBaseActivity.
 */
public class BaseActivity extends CpBaseActivity {

    /**
     * Finishes the activity, then ends the app's process.
     */
    protected void exitGame() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
