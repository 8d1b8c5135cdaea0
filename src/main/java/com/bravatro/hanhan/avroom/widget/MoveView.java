/*
 * An image view that the user drags with one finger. A press records where inside the view the
 * finger landed and where on screen it started. Each move places the view so that the same point
 * stays under the finger, clamped inside the display. On release or cancel the view animates its
 * horizontal translation to one of two values, chosen by the screen half its centre is in. A
 * release that moved under 12 pixels on both axes from the press counts as a click. Display size
 * and status bar height are read once, in the constructor.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 允许移动的view
 */
public class MoveView extends AppCompatImageView {

    /**
     * Finger position relative to the view's own top-left, taken on ACTION_DOWN and reset to 0 on
     * release or cancel.
     */
    private float touchOffsetX;
    private float touchOffsetY;

    private int displayWidth;
    private int displayHeight;
    /**
     * Refreshed in onLayout; they stay 0 before the first layout, so until then the clamping
     * treats the view as having no size.
     */
    private float viewWidth;
    private float viewHeight;

    /**
     * Screen coordinates of the press, compared with the release point to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    private int halfDisplayWidth;
    private int statusBarHeight;


    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        displayWidth = ScreenUtil.getDisplayWidth();
        displayHeight = ScreenUtil.getDisplayHeight();
        halfDisplayWidth = displayWidth >> 1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearAnimation();
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates minus the in-view offset (and the status bar height for
                // y) give the new top-left corner, which is passed straight to setX/setY.
                float defTranslationX = event.getRawX() - touchOffsetX;
                float defTranslationY = event.getRawY() - touchOffsetY - statusBarHeight;

                // Example with display width 1080 and view width 120: raw x 1050 minus offset 30
                // gives 1020, and 1020 + 120 > 1080, so x becomes 960.
                if (defTranslationX < 0) {
                    defTranslationX = 0;
                } else if (defTranslationX + viewWidth > displayWidth) {
                    defTranslationX = displayWidth - viewWidth;
                }

                if (defTranslationY < 0) {
                    defTranslationY = 0;
                } else if (defTranslationY + viewHeight > displayHeight) {
                    defTranslationY = displayHeight - viewHeight;
                }
                setY(defTranslationY);
                setX(defTranslationX);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: display 1080 (half 540), view 120, x 500 gives centre 560 > 540, so
                // translationX goes to 0; x 300 gives centre 360, so translationX goes to -960.
                float viewCenterX = getX() + viewWidth / 2;
                if (viewCenterX > halfDisplayWidth) {
                    //靠右
                    this.animate().translationX(0).start();
                } else {
                    //靠左
                    this.animate().translationX(-(displayWidth - viewWidth)).start();
                }

                touchOffsetX = touchOffsetY = 0;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float absDeltaTransX = Math.abs(event.getRawX() - downRawX);
                    float absDeltaTransY = Math.abs(event.getRawY() - downRawY);
                    // Both axes must stay under 12 pixels. A cancel never clicks because this
                    // block runs only for ACTION_UP.
                    if (absDeltaTransX < 12 && absDeltaTransY < 12) {
                        performClick();
                    }
                }
                return true;
        }
        // Only actions other than down, move, up and cancel reach the default handling.
        return super.onTouchEvent(event);
    }
}
