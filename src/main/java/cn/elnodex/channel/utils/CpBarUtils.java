package cn.elnodex.channel.utils;

import android.view.Window;

import com.elnodex.utils.WindowUtils;

public class CpBarUtils {

    /**
     * Immersive mode, as WindowUtils.applyImmersiveMode sets it.
     */
    public static void hideNavigationBar(Window window) {
        WindowUtils.applyImmersiveMode(window);
    }
}
