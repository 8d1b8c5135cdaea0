package com.mellador.siyu.circle.widget.audio;

/**
 * States of an AudioPlayer2: loading the source, prepared, ready to play (onPlay), paused, stopped.
 */
public interface OnPlayListener {
    void onPrepare();

    default void onLoading() {
    }

    void onPlay();

    void onPause();

    default void onStop() {
    }
}
