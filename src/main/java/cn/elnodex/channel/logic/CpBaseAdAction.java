package cn.elnodex.channel.logic;

import android.app.Activity;

import cn.elnodex.channel.utils.CpResUtils;

/**
 * Base of the test ad actions: each names its ad type and looks its texts up by resource name.
 */
public abstract class CpBaseAdAction {

    protected abstract int getAdType();

    protected String getString(Activity activity, String name) {
        return CpResUtils.getString(activity, name);
    }
}
