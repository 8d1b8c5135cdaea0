/*
 * Resizes the view with id input_layout to follow the bottom of the window's visible area, so it
 * shrinks when a soft keyboard covers the screen. attach registers a global layout listener; each
 * pass compares the visible bottom with the last one and only on a change sets the height. detach
 * removes the listener.
 */
package com.bravatro.hanhan.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bravatro.hanhan.R;

public class KeyboardLayoutAdjuster {

    private View rootView;
    private View inputLayout;
    private ViewGroup.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Starts at 0, so the first layout pass always applies the height.
     */
    private int visibleBottom;

    private KeyboardLayoutAdjuster(View contentView) {
        // With null, nothing is registered and detach does nothing.
        if (contentView == null) {
            return;
        }
        this.rootView = contentView;
        layoutListener = this::onGlobalLayout;
        inputLayout = rootView.findViewById(R.id.input_layout);
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        if (inputLayout != null) {
            layoutParams = inputLayout.getLayoutParams();
        }
    }

    public static KeyboardLayoutAdjuster attach(View contentView) {
        return new KeyboardLayoutAdjuster(contentView);
    }

    private void onGlobalLayout() {
        int currVisibleBottom = computeVisibleBottom();
        // Example: a bottom of 1920 turning into 1100 when the keyboard opens sets the height to
        // 1100 px; an unchanged value skips the relayout.
        if (currVisibleBottom != visibleBottom) {
            //可视区域底部发生变化
            if (inputLayout != null && layoutParams != null) {
                //将布局高度设为当前可视区域底部的位置
                layoutParams.height = currVisibleBottom;
                inputLayout.setLayoutParams(layoutParams);
            }
            //保存当前可视区域底部
            visibleBottom = currVisibleBottom;
        }
    }

    private int computeVisibleBottom() {
        Rect rect = new Rect();
        if (rootView != null) {
            rootView.getWindowVisibleDisplayFrame(rect);
        }
        return rect.bottom;
    }

    /**
     * Until this runs the listener stays registered on the view tree.
     */
    public void detach() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        inputLayout = null;
    }
}
