/*
 * Pairs an icon, a label and a callback for one action. textColor starts at DEFAULT_COLOR, which
 * is zero, and a zero ColorInt is fully transparent.
 */
package com.bravatro.xchat_android_core.room.bean;

import androidx.annotation.ColorInt;

public class OptAction {

    public static final int DEFAULT_COLOR = 0;

    public interface OnAction {
        void onAction();

        // 执行 onAction 之后，是否隐藏容器
        default boolean hideContainer() { return true; }
    }

    public int icon;
    public String name;
    public OnAction onAction;
    @ColorInt public int textColor = DEFAULT_COLOR;

    public OptAction(int icon, String name, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.onAction = onAction;
    }

}
