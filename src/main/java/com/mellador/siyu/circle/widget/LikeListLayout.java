/*
 * Adds no behaviour to LinearLayout; without an orientation in XML, its children run horizontally,
 * which is LinearLayout's default.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 动态详情头部点赞用户的横向列表容器
 */
public class LikeListLayout extends LinearLayout {

    public LikeListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
