package com.elnodex.open;

/**
 * Banner events passed on to the game. A successful load hands over the BannerData.
 */
public interface BannerListener {
    void onLoaded(BannerData data);

    void onLoadFailed(String msg);

    void onDislike();
}
