package cn.elnodex.channel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.elnodex.utils.ResUtils2;

/**
 * Resources and views by name; the work is done by ResUtils2.
 */
public class CpResUtils {

    public static int getResourceID(Context context, String name, String type) {
        return ResUtils2.getResId(context, name, type);
    }

    public static String getString(Context context, String name) {
        return ResUtils2.getString(context, name);
    }

    public static String getString(Context context, String name, Object... args) {
        return ResUtils2.getFormattedString(context, name, args);
    }

    public static int getStringID(Context context, String name) {
        return ResUtils2.getStringRes(context, name);
    }

    public static int getLayoutID(Context context, String name) {
        return ResUtils2.getLayoutRes(context, name);
    }

    public static int getColorID(Context context, String name) {
        return ResUtils2.getColorRes(context, name);
    }

    public static int getColor(Context context, String name) {
        return ResUtils2.getColor(context, name);
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        return ResUtils2.getColorStateList(context, name);
    }

    public static int getDrawableID(Context context, String name) {
        return ResUtils2.getDrawableRes(context, name);
    }

    public static Drawable getDrawable(Context context, String name) {
        return ResUtils2.getDrawable(context, name);
    }

    public static int getStyleID(Context context, String name) {
        return ResUtils2.getStyleRes(context, name);
    }

    public static int getAnimID(Context context, String name) {
        return ResUtils2.getAnimRes(context, name);
    }

    public static <T extends View> T getView(Activity activity, String idName) {
        return ResUtils2.findViewByName(activity, idName);
    }

    public static <T extends View> T getView(View rootView, String idName) {
        return ResUtils2.findChildViewByName(rootView, idName);
    }

    public static View getRootView(Context context, String layoutName, ViewGroup parent) {
        return ResUtils2.inflateLayout(context, layoutName, parent);
    }

    public static void showView(View view) {
        ResUtils2.setViewVisible(view, true);
    }

    /**
     * GONE when gone is true, else INVISIBLE.
     */
    public static void hideView(View view, boolean gone) {
        if (gone) {
            ResUtils2.setViewVisible(view, false);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
