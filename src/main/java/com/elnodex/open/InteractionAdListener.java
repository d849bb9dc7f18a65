package com.elnodex.open;

/**
 * Interaction ad events passed on to the game.
 */
public interface InteractionAdListener {
    void onLoaded();

    void onLoadFailed(String msg);

    void onShow(InteractionAdResult result);

    void onShowFailed(String msg);

    void onDismiss();
}
