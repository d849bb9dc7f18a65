/*
 * Exposes three of CpResUtils' lookups. getString always goes through the formatting overload,
 * even when no args are given.
 */
package com.cw.platform.core.util;

import android.content.Context;

import cn.elnodex.channel.utils.CpResUtils;

/**
 * 按名称取资源，由CpResUtils完成
 */
public class ResUtils {

	public static int getDrawableID(Context ctx, String name) {
		return CpResUtils.getDrawableID(ctx, name);
	}

	public static int getColor(Context ctx, String name) {
		return CpResUtils.getColor(ctx, name);
	}

	public static String getString(Context ctx, String name, Object... args) {
		return CpResUtils.getString(ctx, name, args);
	}
}
