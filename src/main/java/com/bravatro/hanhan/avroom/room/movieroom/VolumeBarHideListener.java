/*
 * Animator listener that, when the fade ends, hides the fragment's volumeBar and restores its
 * alpha to 1, so the bar is opaque when next shown.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VolumeBarHideListener extends AnimatorListenerAdapter {
    final MovieRoomFragment fragment;

    VolumeBarHideListener(MovieRoomFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.volumeBar.setVisibility(View.GONE);
        fragment.volumeBar.setAlpha(1f);
    }
}
