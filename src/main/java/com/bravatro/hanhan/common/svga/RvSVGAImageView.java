/*
 * SVGAImageView subclass whose onDetachedFromWindow has an empty body, so removing the view from
 * the window does not run the superclass's detach handling.
 */
package com.bravatro.hanhan.common.svga;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

public class RvSVGAImageView extends SVGAImageView {
    public RvSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RvSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RvSVGAImageView(Context context) {
        super(context);
    }

    /**
     * The suppression silences the lint error that an override without a super call would
     * otherwise raise.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onDetachedFromWindow() {
        // Intentionally skips the superclass handling when detached.
    }
}
