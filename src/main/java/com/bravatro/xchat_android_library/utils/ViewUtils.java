/*
 * Null-tolerant setters that change a view's layout params in place, plus a line counter that lays
 * out a TextView's text at its current width. None of the setters calls requestLayout itself.
 */
package com.bravatro.xchat_android_library.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 视图布局跟属相工具类
 */

public class ViewUtils {

    /**
     * 设置 margin
     */

    public static void setMargins2(View v, int l, int t, int r, int b) {
        if (v == null) {
            return;
        }
        // Views whose params have no margin support are left unchanged, with no error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
        }
    }

    /**
     * 设置宽度
     */

    public static void setWidth(View v, int width) {
        if (v == null) {
            return;
        }
        // The width is in pixels or a LayoutParams constant such as MATCH_PARENT.
        v.getLayoutParams().width = width;
    }

    public static void setHeight(View v, int height) {
        if (v == null) {
            return;
        }
        v.getLayoutParams().height = height;
    }

    /**
     * 获取textview行数
     */
    public static int getLineCount2(TextView view) {
        int width = view.getWidth();
        // A width of 0 means the view has not been measured yet, so the method returns 0 lines
        // rather than laying out text with no room.
        if (width == 0) return 0;

        TextPaint paint = view.getPaint();
        // Uses a line-spacing multiplier of 1.0, no extra spacing and no font padding.
        StaticLayout staticLayout = new StaticLayout(view.getText(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        int lineCount = staticLayout.getLineCount();
        return lineCount;
    }
}
