package com.elnodex.core;

import android.content.Context;
import android.text.TextUtils;

import com.elnodex.bean.GlobalData;
import com.elnodex.bean.InitData;
import com.elnodex.common.Constants;

import java.util.Map;

import cn.elnodex.channel.utils.CpSPUtil;

/**
 * Keeps the one GlobalData of the process. It is saved in the "elnodex" preferences under
 * Constants.PrefKeys.CORE_DATA and read back from there after a restart. The get...CodeId methods
 * turn the game's key into the ad code id held in InitData's reward video, full-screen video,
 * banner and interaction map, and the get...Key methods turn a code id back into its key.
 */
public class DataManager {
    private static DataManager instance;

    private GlobalData globalData;

    DataManager() {
    }

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the saved GlobalData, or starts an empty one when none is saved.
     */
    public synchronized void init(Context context) {
        Object saved = CpSPUtil.getInstance(context).readObject(Constants.PrefKeys.CORE_DATA);
        globalData = saved instanceof GlobalData ? (GlobalData) saved : new GlobalData();
    }

    /**
     * Runs init only when nothing is loaded yet.
     */
    public synchronized void ensureLoaded(Context context) {
        if (globalData == null) {
            init(context);
        }
    }

    public synchronized GlobalData getGlobalData(Context context) {
        ensureLoaded(context);
        return globalData;
    }

    public synchronized void saveGlobalData(Context context) {
        CpSPUtil.getInstance(context).saveObject(Constants.PrefKeys.CORE_DATA, getGlobalData(context));
    }

    private InitData getInitData(Context context) {
        return getGlobalData(context).getInitData();
    }

    private static String getKey(Map<String, String> map, String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            return null;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (codeId.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    // 激励视频
    public String getRewardVideoCodeId(Context context, String key) {
        InitData initData = getInitData(context);
        return initData == null ? null : initData.getRewardVideoIdMap().get(key);
    }

    // 全屏视频
    public String getFullScreenVideoCodeId(Context context, String key) {
        InitData initData = getInitData(context);
        return initData == null ? null : initData.getFullScreenVideoIdMap().get(key);
    }

    // Banner
    public String getBannerCodeId(Context context, String key) {
        InitData initData = getInitData(context);
        return initData == null ? null : initData.getBannerIdMap().get(key);
    }

    // 插屏
    public String getInteractionCodeId(Context context, String key) {
        InitData initData = getInitData(context);
        return initData == null ? null : initData.getInteractionIdMap().get(key);
    }

    public String getRewardVideoKey(Context context, String codeId) {
        InitData initData = getInitData(context);
        return initData == null ? null : getKey(initData.getRewardVideoIdMap(), codeId);
    }

    public String getFullScreenVideoKey(Context context, String codeId) {
        InitData initData = getInitData(context);
        return initData == null ? null : getKey(initData.getFullScreenVideoIdMap(), codeId);
    }

    public String getInteractionKey(Context context, String codeId) {
        InitData initData = getInitData(context);
        return initData == null ? null : getKey(initData.getInteractionIdMap(), codeId);
    }
}
