/*
 * Looks up resources, views and layouts by their string names instead of generated R fields. Each
 * lookup goes through getResId, which asks Resources.getIdentifier for the name under a given type
 * in the context's own package. The *Res methods return that raw id. The other methods pass it
 * straight into Resources, findViewById or LayoutInflater, so a missing name shows up there rather
 * than here.
 */
package com.elnodex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resources, views and layouts found by name in the app's own package. A name that is not there
 * gives id 0.
 */
public class ResUtils {

    /**
     * The type is the resource folder kind. For example, getResId(ctx, "btn_close", "id") searches
     * the id entries of ctx.getPackageName(). A name lookup like this is slower than a compiled R
     * constant.
     */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        // For an unknown name the id is 0, and Resources.getString then throws
        // Resources.NotFoundException rather than returning null.
        return context.getResources().getString(getResId(context, name, "string"));
    }

    public static String getFormattedString(Context context, String name, Object... params) {
        // params fill the string's format specifiers the way String.format does, so a pattern with
        // more specifiers than arguments throws when it is formatted.
        return context.getResources().getString(getResId(context, name, "string"), params);
    }

    public static int getStringRes(Context context, String name) {
        return getResId(context, name, "string");
    }

    public static int getLayoutRes(Context context, String name) {
        return getResId(context, name, "layout");
    }

    public static int getColorRes(Context context, String name) {
        return getResId(context, name, "color");
    }

    public static int getColor(Context context, String name) {
        // The context's theme resolves any theme-dependent color. This overload of getColor needs
        // API 23 or later.
        return context.getResources().getColor(getColorRes(context, name), context.getTheme());
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        return context.getResources().getColorStateList(getColorRes(context, name), context.getTheme());
    }

    public static int getDrawableRes(Context context, String name) {
        return getResId(context, name, "drawable");
    }

    public static Drawable getDrawable(Context context, String name) {
        // As with getColor, an id of 0 here makes Resources throw instead of giving a null
        // Drawable.
        return context.getResources().getDrawable(getDrawableRes(context, name), context.getTheme());
    }

    public static int getDimensionRes(Context context, String name) {
        return getResId(context, name, "dimen");
    }

    public static int getStyleRes(Context context, String name) {
        return getResId(context, name, "style");
    }

    public static int getAnimRes(Context context, String name) {
        return getResId(context, name, "anim");
    }

    public static int getMenuRes(Context context, String name) {
        return getResId(context, name, "menu");
    }

    public static int getAttrRes(Context context, String name) {
        return getResId(context, name, "attr");
    }

    public static <T extends View> T findViewByName(Activity activity, String name) {
        // findViewById is generic, so the caller's assignment target fixes T. A wrong view type
        // only fails with ClassCastException at the point of use.
        return activity.findViewById(getResId(activity, name, "id"));
    }

    public static <T extends View> T findChildViewByName(View parent, String name) {
        // The id is resolved against the parent's own context, so the parent's package is the one
        // searched.
        return parent.findViewById(getResId(parent.getContext(), name, "id"));
    }

    /**
     * Inflated into parent's layout params but not attached to it.
     */
    public static View inflateLayout(Context context, String name, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLayoutRes(context, name), parent, false);
    }

    /**
     * Lets the content view take focus, by touch as well.
     */
    public static void initView(View contentView) {
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
    }

    /**
     * Hidden views are GONE and take no space.
     */
    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
