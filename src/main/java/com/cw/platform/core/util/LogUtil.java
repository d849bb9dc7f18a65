/*
 * The same group gives the same tag as calling the channel LogUtil directly.
 */
package com.cw.platform.core.util;

/**
 * 日志标签，由com.elnodex.channel.LogUtil生成
 */
public class LogUtil {

	public static String makeLogTag(String group) {
		return com.elnodex.channel.LogUtil.makeLogTag(group);
	}
}
