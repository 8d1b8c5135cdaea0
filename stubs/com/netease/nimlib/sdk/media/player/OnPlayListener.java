// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: audio player callbacks.
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
