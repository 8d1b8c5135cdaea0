/*
 * Fades a view in or out with an AlphaAnimation: the requested state picks the alpha range and
 * sets visibility up front, and an end listener clears the animation from the view once it has
 * run.
 */
package com.bravatro.hanhan.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtil {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void animateVisibility(final View v, AnimationState state, long durationMillis) {
        float startValue = 0f;
        float toValue = 0f;
        // SHOW makes the view visible before the 0-to-1 fade starts; a null state matches neither
        // branch and leaves both values at 0 with visibility unchanged.
        if (state == AnimationState.STATE_SHOW) {
            v.setVisibility(View.VISIBLE);
            startValue = 0f;
            toValue = 1f;
        } else if (state == AnimationState.STATE_HIDDEN) {
            startValue = 1f;
            toValue = 0f;
            v.setVisibility(View.INVISIBLE);
        }

        AlphaAnimation anim = new AlphaAnimation(startValue, toValue);
        anim.setDuration(durationMillis);
        // Fill-after holds the final alpha on the view until onAnimationEnd clears the animation.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.setAnimation(anim);
        anim.start();
    }
}
