package com.elnodex.open;

/**
 * Full-screen video events passed on to the game.
 */
public interface FullScreenVideoListener {
    void onLoaded();

    void onLoadFailed(String msg);

    void onSkipped();

    void onPlayFinished(FullScreenVideoResult result);

    void onPlayFailed(String msg);
}
