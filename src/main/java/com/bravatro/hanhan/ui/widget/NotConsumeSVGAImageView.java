/*
 * An SVGA animation view that by default declines touch events, so taps reach whatever lies
 * beneath it. Calling setConsumeTouch(true) restores the parent class's touch handling.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.opensource.svgaplayer.SVGAImageView;

public class NotConsumeSVGAImageView extends SVGAImageView {

    private boolean isConsumeTouch = false;

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotConsumeSVGAImageView(Context context) {
        super(context);
    }

    public boolean isConsumeTouch() {
        return isConsumeTouch;
    }

    public void setConsumeTouch(boolean consumeTouch) {
        isConsumeTouch = consumeTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the down event means the rest of that gesture is not delivered to
        // this view.
        if (!isConsumeTouch) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
