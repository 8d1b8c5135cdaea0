/*
 * Takes a file that Glide has loaded and hands it straight to the AnimView this target is bound
 * to, which starts playing it.
 */
package com.bravatro.hanhan.support.glide.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public class AnimFileTarget extends CustomViewTarget<AnimView, File> {

    public AnimFileTarget(@NonNull AnimView view) {
        super(view);
    }


    /**
     * Clearing and failure are no-ops that leave the AnimView untouched.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        view.startPlay(resource);
    }
}
