/*
 * A singleton created when the class loads. getData builds a new Data on each call, and that Data
 * reads the orientation live from the context's Configuration rather than caching it.
 */
package com.cw.platform.core.data;

import android.content.Context;

/**
 * 平台运行数据
 */
public class DataManager {

	private static final DataManager INSTANCE = new DataManager();

	private DataManager() {
	}

	public static DataManager getInstance() {
		return INSTANCE;
	}

	public Data getData(Context ctx) {
		return new Data(ctx);
	}

	public static class Data {

		private final Context ctx;

		Data(Context ctx) {
			this.ctx = ctx;
		}

		/**
		 * 平台当前的屏幕方向（Configuration.ORIENTATION_*）
		 */
		public int getScreenOrientation() {
			return ctx.getResources().getConfiguration().orientation;
		}
	}
}
