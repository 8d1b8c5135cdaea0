/*
 * Keeps the liked state as the view's selected state, so a drawable with a state_selected item can
 * show the liked icon.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点赞图标，点赞状态即选中状态
 */
public class LikeView extends AppCompatImageView {

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiked(boolean liked) {
        setSelected(liked);
    }
}
