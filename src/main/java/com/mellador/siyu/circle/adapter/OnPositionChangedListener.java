/*
 * Callback interface that hands one int position to its implementer.
 */
package com.mellador.siyu.circle.adapter;

public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
