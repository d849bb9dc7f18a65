package com.cw.platform.core.util;

import android.content.Context;

/**
 * 按名称取资源（资源在应用包名下）
 */
public class ResUtils {

	private static int getId(Context ctx, String name, String type) {
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}

	public static int getDrawableID(Context ctx, String name) {
		return getId(ctx, name, "drawable");
	}

	public static int getColor(Context ctx, String name) {
		return ctx.getResources().getColor(getId(ctx, name, "color"));
	}

	public static String getString(Context ctx, String name, Object... args) {
		int id = getId(ctx, name, "string");
		return args.length == 0 ? ctx.getString(id) : ctx.getString(id, args);
	}
}
