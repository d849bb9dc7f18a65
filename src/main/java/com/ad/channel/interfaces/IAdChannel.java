package com.ad.channel.interfaces;

import android.content.Context;

import java.util.Map;

/**
 * What a third-party ad channel implements; Core loads it by class name.
 */
public interface IAdChannel extends IAdSuperFun {

    String getAdChannelType();

    String getAdChannelVersion();

    String getAdChannelCode();

    Map<String, String> getTTConfig(Context context);
}
