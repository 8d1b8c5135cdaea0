/*
 * Adds TitleBar's status bar height to a view's existing top padding; each call adds it again, so
 * calling twice doubles the offset.
 */
package com.bravatro.hanhan.utils;

import android.view.View;

import com.bravatro.hanhan.base.TitleBar;

public class StatusBarUtils {
    public static void applyStatusBarPadding(View view) {
        if (view == null)
            return;

        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + TitleBar.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
