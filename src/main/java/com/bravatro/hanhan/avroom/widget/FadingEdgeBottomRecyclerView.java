package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that draws its vertical fading edge only at its bottom edge.
 */
public class FadingEdgeBottomRecyclerView extends RecyclerView {

    public FadingEdgeBottomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
