package com.bravatro.hanhan.decoration.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * An SVGAImageView whose detach handling only runs when detachAllowed is true. No code here sets
 * it to true: a detach only stops the animation, keeping its frame, and the next attach plays it
 * again.
 */
public class FixSVGAImageView extends SVGAImageView {

    public FixSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixSVGAImageView(Context context) {
        super(context);
    }

    private boolean detachAllowed = false;
    private boolean stoppedByDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stoppedByDetach) startAnimation();
        stoppedByDetach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The parent's detach handling, which also clears the frame, is skipped unless explicitly
        // allowed
        if (detachAllowed) {
            super.onDetachedFromWindow();
        } else if (isAnimating()) {
            stoppedByDetach = true;
            stopAnimation(false);
        }
    }
}
