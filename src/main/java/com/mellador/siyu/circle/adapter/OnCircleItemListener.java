package com.mellador.siyu.circle.adapter;

/**
 * Told by CircleAdapter when the voice of a moment should stop: the user opens an item, or the
 * clip's time has run out.
 */
public interface OnCircleItemListener {
    void stopAudio(int pos);
}
