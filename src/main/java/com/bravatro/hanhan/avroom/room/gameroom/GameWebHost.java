package com.bravatro.hanhan.avroom.room.gameroom;

/**
 * Owner of the shared game WebView, told when MainActivity has taken the view into its own
 * container.
 */
public interface GameWebHost {

    void onWebViewAttached();
}
