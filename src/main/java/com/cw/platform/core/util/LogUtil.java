package com.cw.platform.core.util;

/**
 * 日志
 */
public class LogUtil {

	public static String makeLogTag(String group) {
		return group;
	}
}
