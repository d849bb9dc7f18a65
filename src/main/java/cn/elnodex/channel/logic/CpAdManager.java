package cn.elnodex.channel.logic;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the loaded test ads, code id to code key, one map per ad kind, shared by every action
 * instance.
 */
public class CpAdManager {

    private static CpAdManager instance;

    private final Map<String, String> rewardVideoAds = new HashMap<>();
    private final Map<String, String> interactionAds = new HashMap<>();

    private CpAdManager() {
    }

    public static synchronized CpAdManager getInstance() {
        if (instance == null) {
            instance = new CpAdManager();
        }
        return instance;
    }

    public Map<String, String> getRewardVideoAds() {
        return rewardVideoAds;
    }

    public Map<String, String> getInteractionAds() {
        return interactionAds;
    }
}
