/*
 * Clears a GIF seat effect after its single playback. When the animation ends, it unregisters
 * itself from the GIF drawable, then stops the listener's SVGA view and removes its image, so the
 * next effect starts on an empty view.
 */
package com.bravatro.hanhan.avroom.widget;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

class GifAnimationEndCallback extends Animatable2Compat.AnimationCallback {
    final GifLoadListener listener;
    final GifDrawable drawable;

    GifAnimationEndCallback(GifLoadListener listener, GifDrawable drawable) {
        this.listener = listener;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Unregistering first means a later restart of the same drawable cannot call this cleanup
        // again.
        this.drawable.unregisterAnimationCallback(this);
        listener.view.stopAnimation(true);
        listener.view.setImageDrawable(null);
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
