/*
 * Image view that runs its drawable's animation only while the view is attached and visible and
 * auto-start is on. A start request sets a pending flag and asks for a redraw, and onDraw performs
 * the real start once, on the next draw. A stop request halts the animation at once. Attaching,
 * detaching, visibility changes, setImageResource and setAutoStart all go through these two
 * methods.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravatro.hanhan.R;

public class AnimImageView extends AppCompatImageView {
    private Drawable mIndeterminateDrawable; //当前的IndeterminateDrawable
    /**
     * True between a start request and the draw that actually starts the drawable.
     */
    private boolean mShouldStartAnimationDrawable; 
    /**
     * Can be set from XML; while false, startAnimation does nothing.
     */
    private boolean autoStart = true; 

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = mIndeterminateDrawable;
        // Starting here rather than in startAnimation defers the start to a drawn frame; clearing
        // the flag keeps later draws from restarting it.
        if (d != null && mShouldStartAnimationDrawable) {
            if (d instanceof Animatable) {
                ((Animatable) d).start();
                mShouldStartAnimationDrawable = false;
            }
        }
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called when an ancestor's visibility changes, with that ancestor's value;
        // startAnimation still checks this view's own visibility.
        if (visibility == GONE || visibility == INVISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }
  
    public AnimImageView setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        if (autoStart) {
            startAnimation();
        } else {
            stopAnimation();
        }
        return this;
    }

    @Override
    public void setImageResource(int resId) {
        stopAnimation();//先歇菜 新换一个
        super.setImageResource(resId);
        // The field must be refreshed from getDrawable() after the swap, or start and stop would
        // keep acting on the old drawable.
        mIndeterminateDrawable = getDrawable();
        startAnimation();
    }

    @Override
    public void setVisibility(int v) {
        // Only a real change triggers start or stop, so repeated calls with the same value do
        // nothing.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                stopAnimation();
            } else {
                startAnimation();
            }
        }
    }

    /**
     * Does nothing unless auto-start is on, the view is VISIBLE and the drawable is Animatable;
     * even then it only sets the pending flag and schedules a redraw.
     */
    void startAnimation() {
        if (!autoStart) {
            return;
        }
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (mIndeterminateDrawable != null && mIndeterminateDrawable instanceof Animatable) {
            mShouldStartAnimationDrawable = true;
            postInvalidate();
        }
    }

    void stopAnimation() {
        if (mIndeterminateDrawable != null && mIndeterminateDrawable instanceof Animatable) {
            ((Animatable) mIndeterminateDrawable).stop();
            // ImageView ignores a request to set the drawable it already holds, so passing null
            // first forces the same drawable to be set again.
            mShouldStartAnimationDrawable = false;
            //转换一下别人看不到
            setImageDrawable(null);
            setImageDrawable(mIndeterminateDrawable);
        }
    }

    public AnimImageView(Context context) {
        this(context, null);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Captures any drawable that the superclass constructor applied from the layout.
        mIndeterminateDrawable = getDrawable();
        if (attrs != null) { 
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.AnimImageView);
            // Index 0 is the first attribute of R.styleable.AnimImageView; the value stays true
            // when the attribute is absent.
            autoStart = a.getBoolean(0, autoStart);
            a.recycle();
        }
    }

}
