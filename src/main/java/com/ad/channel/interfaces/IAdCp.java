package com.ad.channel.interfaces;

import android.content.Context;

import java.util.Map;

/**
 * The calls a game makes on the ad platform: the events and lifecycle of IAdSuperFun plus the
 * channel's information.
 */
public interface IAdCp extends IAdSuperFun {

    String getAdType();

    String getAdVersion();

    String getAdCode();

    Map<String, String> getTTConfig(Context context);
}
