// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: unread badge that can be dragged away; a TextView passing its touches to a listener.
package com.netease.nim.uikit.common.ui.drop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * While a listener is set and the view is visible, down, move, and up or cancel go to the listener
 * (move with raw screen coordinates), and the parent may not intercept touches in between.
 */
public class DropFake extends AppCompatTextView {
    public interface ITouchListener {
        void onDown();

        void onMove(float x, float y);

        void onUp();
    }

    private ITouchListener touchListener;

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(ITouchListener listener) {
        touchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || getVisibility() != VISIBLE) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchListener.onUp();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
