/*
 * isEmpty is left to CpStringUtils. toSizeSpannableStr joins two strings and gives each part its
 * own absolute text size, converting sp to pixels with the context's display metrics.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

import cn.elnodex.channel.utils.CpStringUtils;

/**
 * 字符串工具类
 */
public class StringUtils {

	public static boolean isEmpty(CharSequence s) {
		return CpStringUtils.isEmpty(s);
	}

	/**
	 * 组合字符串，两部分以不同字号（sp）显示
	 */
	public static Spannable toSizeSpannableStr(Context ctx, String str1, int size1, String str2, int size2) {
		Spannable sp = new SpannableString(str1 + str2);
		// The first span covers [0, str1.length()) and the second covers the rest; for example
		// "ab" + "cde" gives spans 0-2 and 2-5.
		sp.setSpan(new AbsoluteSizeSpan(sp2px(ctx, size1)), 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(sp2px(ctx, size2)), str1.length(), sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	private static int sp2px(Context ctx, int sp) {
		// The result is truncated to int; for example 14 sp at a scaled density of 2.75 gives
		// 38.5, stored as 38.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.getResources().getDisplayMetrics());
	}
}
