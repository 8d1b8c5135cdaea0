/*
 * Puts a gap on the right of each item, sized by the builder's SizeProvider for that item's
 * adapter position. Nothing is drawn, so the RecyclerView background shows through.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直方向的分割线：在每个条目右侧留出 {@link SizeProvider} 给出的间隔
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The provider is asked again on every offset pass, so the gap may differ per position and
        // follow changes in the parent.
        outRect.set(0, 0, sizeProvider.dividerSize(position, parent), 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Call spaceProvider before build, because the decoration copies the provider only in its
         * constructor.
         */
        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
