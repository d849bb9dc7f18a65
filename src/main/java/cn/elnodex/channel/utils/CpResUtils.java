/*
 * Each method except hideView hands its arguments straight to the ResUtils method of matching
 * purpose and adds no logic. Lookups are by resource or id name, and ResUtils alone decides what a
 * missing name returns.
 */
package cn.elnodex.channel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.elnodex.utils.ResUtils;

/**
 * Resources and views by name; the work is done by ResUtils.
 */
public class CpResUtils {

    public static int getResourceID(Context context, String name, String type) {
        return ResUtils.getResId(context, name, type);
    }

    public static String getString(Context context, String name) {
        return ResUtils.getString(context, name);
    }

    /**
     * The varargs overload goes to getFormattedString, so the named string is used as a format
     * with args.
     */
    public static String getString(Context context, String name, Object... args) {
        return ResUtils.getFormattedString(context, name, args);
    }

    public static int getStringID(Context context, String name) {
        return ResUtils.getStringRes(context, name);
    }

    public static int getLayoutID(Context context, String name) {
        return ResUtils.getLayoutRes(context, name);
    }

    public static int getColorID(Context context, String name) {
        return ResUtils.getColorRes(context, name);
    }

    public static int getColor(Context context, String name) {
        return ResUtils.getColor(context, name);
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        return ResUtils.getColorStateList(context, name);
    }

    public static int getDrawableID(Context context, String name) {
        return ResUtils.getDrawableRes(context, name);
    }

    public static Drawable getDrawable(Context context, String name) {
        return ResUtils.getDrawable(context, name);
    }

    public static int getStyleID(Context context, String name) {
        return ResUtils.getStyleRes(context, name);
    }

    public static int getAnimID(Context context, String name) {
        return ResUtils.getAnimRes(context, name);
    }

    public static <T extends View> T getView(Activity activity, String idName) {
        return ResUtils.findViewByName(activity, idName);
    }

    /**
     * Searches below the given root, while the Activity overload searches the activity's own
     * views; a list row uses this form.
     */
    public static <T extends View> T getView(View rootView, String idName) {
        return ResUtils.findChildViewByName(rootView, idName);
    }

    public static View getRootView(Context context, String layoutName, ViewGroup parent) {
        return ResUtils.inflateLayout(context, layoutName, parent);
    }

    public static void showView(View view) {
        ResUtils.setViewVisible(view, true);
    }

    /**
     * GONE when gone is true, else INVISIBLE.
     */
    public static void hideView(View view, boolean gone) {
        // setViewVisible takes only a boolean, so the INVISIBLE case is set directly on the view.
        // INVISIBLE keeps the view's layout space while hidden.
        if (gone) {
            ResUtils.setViewVisible(view, false);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
