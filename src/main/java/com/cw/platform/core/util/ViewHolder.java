/*
 * The holder and its row view point at each other through the view's tag.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import cn.elnodex.channel.utils.CpResUtils;

/**
 * 列表行的通用ViewHolder：按布局名加载一次行布局，之后随convertView复用，控件按id名查找并缓存
 */
public class ViewHolder {

	private final View convertView;
	private final Map<String, View> views = new HashMap<String, View>();

	private ViewHolder(Context ctx, ViewGroup parent, String layoutName) {
		this.convertView = CpResUtils.getRootView(ctx, layoutName, parent);
		this.convertView.setTag(this);
	}

	public static ViewHolder get(Context ctx, View convertView, ViewGroup parent, String layoutName) {
		if (convertView == null) {
			return new ViewHolder(ctx, parent, layoutName);
		}
		// A reused view's tag is assumed to be a ViewHolder, so layoutName is ignored here. Any
		// other tag type throws ClassCastException, and a null tag returns null.
		return (ViewHolder) convertView.getTag();
	}

	public View findView(String name) {
		View view = views.get(name);
		if (view == null) {
			view = CpResUtils.getView(convertView, name);
			// A name that matches no view caches null, so later calls for that name search the row
			// again.
			views.put(name, view);
		}
		return view;
	}

	public View getConvertView() {
		return convertView;
	}
}
