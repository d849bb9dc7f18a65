/*
 * Host lifecycle hooks that mirror the Activity callbacks of the same names. Most take a Context,
 * while the focus, result and permission hooks need an Activity.
 */
package com.elnodex.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface IBaseFun {
    void onCreate(Context context);

    void onStart(Context context);

    void onRestart(Context context);

    void onResume(Context context);

    void onPause(Context context);

    void onStop(Context context);

    void onDestroy(Context context);

    void onNewIntent(Context context, Intent intent);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * The parameters match the platform permission callback, so the host can pass its arguments
     * straight through.
     */
    void onRequestPermissionsResult(Activity activity,
                                    int requestCode, String[] permissions,
                                    int[] grantResults);
}
