package com.elnodex.open;

/**
 * Reward video events passed on to the game.
 */
public interface RewardVideoListener {
    void onLoaded();

    void onLoadFailed(String msg);

    void onSkipped();

    void onPlayFinished(RewardVideoResult result);

    void onPlayFailed(String msg);
}
