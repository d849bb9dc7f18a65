/*
 * Passes straight through to CpSDKDialog, which builds and shows every dialog here.
 */
package com.elnodex.ui;

import android.app.Activity;
import android.content.DialogInterface;

import cn.elnodex.channel.utils.CpSDKDialog;

/**
 * The SDK's message dialogs; CpSDKDialog builds and shows them. Button 1 is the left button and
 * button 2 the right one. An empty title shows "sa_tips".
 */
public class SDKDialog {

    /**
     * This overload takes no title and calls the untitled two-button form of CpSDKDialog.
     */
    public static void show(Activity activity, CharSequence message,
                            String button1, DialogInterface.OnClickListener listener1,
                            String button2, DialogInterface.OnClickListener listener2) {
        CpSDKDialog.showTwoBtnDialog(activity, message, button1, listener1, button2, listener2);
    }

    /**
     * A single-button dialog: title, message and one button with its listener are handed to
     * showOneBtnDialog.
     */
    public static void showSingleButton(Activity activity, String title, CharSequence message,
                                        String button, DialogInterface.OnClickListener listener) {
        CpSDKDialog.showOneBtnDialog(activity, title, message, button, listener);
    }

    /**
     * Same as show, but with a title passed to the titled two-button form.
     */
    public static void showTwoButtons(Activity activity, String title, CharSequence message,
                                      String button1, DialogInterface.OnClickListener listener1,
                                      String button2, DialogInterface.OnClickListener listener2) {
        CpSDKDialog.showTwoBtnDialog(activity, title, message, button1, listener1, button2, listener2);
    }
}
