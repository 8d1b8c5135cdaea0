/*
 * Sets a view to GONE when its animation ends, so it stops taking layout space once it has
 * animated out.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 监听器实现
 */
class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    final View view;
    ViewHideAnimatorListener(CircleVideoFragment circleVideoFragment, View view) {
        this.view = view;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
