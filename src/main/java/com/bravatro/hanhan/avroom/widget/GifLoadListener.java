/*
 * Glide listener that plays a loaded gift GIF exactly once on a seat's SVGA overlay. When the
 * resource is ready, it limits the GIF to one loop and attaches a GifAnimationEndCallback, which
 * clears the view when playback ends; then it starts the GIF.
 */
package com.bravatro.hanhan.avroom.widget;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;

class GifLoadListener implements RequestListener<GifDrawable> {
    final SVGAImageView view;

    GifLoadListener(MicroView microView, SVGAImageView view) {
        this.view = view;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // One loop is what lets onAnimationEnd fire, so the overlay is cleared rather than left
        // looping.
        resource.setLoopCount(1);
        resource.registerAnimationCallback(new GifAnimationEndCallback(this, resource));
        resource.start();
        // Returning false lets Glide still deliver the drawable to its target as usual; load
        // failures are likewise left to Glide.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }
}
