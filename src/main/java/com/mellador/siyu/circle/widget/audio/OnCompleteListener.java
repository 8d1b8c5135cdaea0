package com.mellador.siyu.circle.widget.audio;

/**
 * Told when an AudioPlayer2 clip has played to its end.
 */
public interface OnCompleteListener {
    void onComplete();
}
