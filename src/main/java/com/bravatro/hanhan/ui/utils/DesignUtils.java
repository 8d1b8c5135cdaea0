/*
 * Holds three private helpers for view and window animations, each guarded by an API 21 check.
 * hide shrinks a circular clip over a view and then makes the view invisible, and show makes a
 * view visible and grows the clip outward. showAnim sets an activity's enter transition. Below API
 * 21, hide and show change visibility at once and showAnim does nothing.
 */
package com.bravatro.hanhan.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * 圆形揭示动画与Activity进场动画工具类
 */
public class DesignUtils {

    //掩藏的时候 圆心动画
    private void hide(final View myView) {
        if (Build.VERSION.SDK_INT >= 21) {
            // get the center for the clipping circle
            int cx = (myView.getLeft() + myView.getRight()) / 2;
            // The center is the midpoint of the view's bounds as given by getLeft, getRight,
            // getTop and getBottom; for example left 40, right 240, top 0 and bottom 100 give
            // (140, 50).
            int cy = (myView.getTop() + myView.getBottom()) / 2;

            // get the initial radius for the clipping circle
            int initialRadius = myView.getWidth();

            // create the animation (the final radius is zero)
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);

            // make the view invisible when the animation is done
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Visibility changes only after the shrink finishes, so the view stays on
                    // screen while its clip animates down to radius 0.
                    myView.setVisibility(View.INVISIBLE);
                }
            });

            // start the animation
            anim.start();
        } else {
            myView.setVisibility(View.INVISIBLE);
        }
    }
    //出现的时候 圆心动画
    private void show(final View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int cx = (view.getLeft() + view.getRight()) / 2;
            int cy = (view.getTop() + view.getBottom()) / 2;
            // The radius is the larger side, so the circle grows past the shorter edge; a 300×500
            // view ends at radius 500.
            int finalRadius = Math.max(view.getWidth(), view.getHeight());
            //创建一个动画
            Animator animator = android.view.ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
            //开始动画前要把view设置成可见的
            view.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
    //3种不同的Activity 进场动画
    private void showAnim(Activity activity,int style){
        if (android.os.Build.VERSION.SDK_INT >= 21){
            // Style 1 explodes, 2 slides in from the right and 3 fades, each over 300 ms; any
            // other value leaves the window's enter transition unchanged.
            switch(style){
                case 1:
                    Explode explode = new Explode();
                    explode.setDuration(300);
                    activity.getWindow().setEnterTransition(explode);
                    return;
                case 2:
                    Slide slide = new Slide(Gravity.RIGHT);
                    slide.setDuration(300);
                    activity.getWindow().setEnterTransition(slide);
                    return;
                case 3:
                    Fade fade = new Fade();
                    fade.setDuration(300);
                    activity.getWindow().setEnterTransition(fade);
                    return;
                default:
                    return;
            }
        }
    }
}
