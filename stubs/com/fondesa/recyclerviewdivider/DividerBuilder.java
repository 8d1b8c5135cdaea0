// Stand-in for RecyclerViewDivider 3.x (com.fondesa.recyclerviewdivider), which no registry
// serves: builder of a divider drawn from a drawable between the rows of a vertical list.
// DividerDecoration.builder(context) starts one, drawable(res) sets the drawable, build() builds.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerBuilder {
    private final Context context;
    private Drawable drawable;

    DividerBuilder(Context context) {
        this.context = context;
    }

    public DividerBuilder drawable(int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }

    /**
     * The public builder also handles horizontal and grid layouts. The decoration built here
     * ignores the layout manager and only puts the drawable under each row but the last, as in a
     * vertical list.
     */
    public RecyclerView.ItemDecoration build() {
        final Drawable divider = drawable;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (divider != null && position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 1));
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (divider == null) {
                    return;
                }
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                        continue;
                    }
                    int top = child.getBottom();
                    divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + Math.max(divider.getIntrinsicHeight(), 1));
                    divider.draw(c);
                }
            }
        };
    }
}
