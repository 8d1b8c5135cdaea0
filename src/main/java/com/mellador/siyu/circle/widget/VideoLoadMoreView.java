/*
 * Differs from CircleLoadMoreView only in its hint colour: white at half alpha, for a dark
 * background.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * 视频动态列表底部的加载更多：深色背景上加载中转圈，失败时提示点击重试，没有更多时显示提示
 */
public class VideoLoadMoreView extends CircleLoadMoreView {

    @Override
    protected int hintColor(Context context) {
        return Color.parseColor("#80FFFFFF");
    }
}
