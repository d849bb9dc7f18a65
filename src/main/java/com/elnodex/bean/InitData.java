/*
 * Holds the parsed initialization response: the raw content, an ad platform app id, and four maps
 * of ad-slot ids, one for each ad format. Each map getter creates an empty HashMap when its field
 * is null and stores it, so callers can put entries into the returned map directly and later
 * getters see them. Setters store the map that is passed in, and setting null makes the next get
 * start over with a new empty map.
 */
package com.elnodex.bean;

import java.io.Serializable;
import java.util.HashMap;

public class InitData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    private String ttAppId; // 穿山甲id

    // 具体广告位接口id
    private HashMap<String, String> rewardVideoIdMap; // 激励视频
    private HashMap<String, String> fullScreenVideoIdMap; // 全屏视频
    private HashMap<String, String> bannerIdMap; // banner
    private HashMap<String, String> interactionIdMap; // 插屏

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    /**
     * Returns the stored map itself, not a copy. An entry the caller puts into it stays in this
     * object and is serialized with it.
     */
    public HashMap<String, String> getRewardVideoIdMap() {
        if (rewardVideoIdMap == null) {
            rewardVideoIdMap = new HashMap<>();
        }
        return rewardVideoIdMap;
    }

    public void setRewardVideoIdMap(HashMap<String, String> rewardVideoIdMap) {
        this.rewardVideoIdMap = rewardVideoIdMap;
    }

    public HashMap<String, String> getFullScreenVideoIdMap() {
        if (fullScreenVideoIdMap == null) {
            fullScreenVideoIdMap = new HashMap<>();
        }
        return fullScreenVideoIdMap;
    }

    public void setFullScreenVideoIdMap(HashMap<String, String> fullScreenVideoIdMap) {
        this.fullScreenVideoIdMap = fullScreenVideoIdMap;
    }

    public HashMap<String, String> getBannerIdMap() {
        if (bannerIdMap == null) {
            bannerIdMap = new HashMap<>();
        }
        return bannerIdMap;
    }

    public void setBannerIdMap(HashMap<String, String> bannerIdMap) {
        this.bannerIdMap = bannerIdMap;
    }

    public HashMap<String, String> getInteractionIdMap() {
        if (interactionIdMap == null) {
            interactionIdMap = new HashMap<>();
        }
        return interactionIdMap;
    }

    public void setInteractionIdMap(HashMap<String, String> interactionIdMap) {
        this.interactionIdMap = interactionIdMap;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not through the getters. A map that was never fetched or set
        // prints as null here rather than as {}.
        return "InitData{" +
            "content='" + content + '\'' +
            ", ttAppId='" + ttAppId + '\'' +
            ", rewardVideoIdMap=" + rewardVideoIdMap +
            ", fullScreenVideoIdMap=" + fullScreenVideoIdMap +
            ", bannerIdMap=" + bannerIdMap +
            ", interactionIdMap=" + interactionIdMap +
            '}';
    }
}
