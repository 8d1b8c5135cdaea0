/*
 * Adds group headers to a vertical RecyclerView. getItemOffsets reserves groupHeight pixels above
 * the first item of each group, and onDrawOver draws each group's header view into that space
 * while keeping the header of the topmost visible item pinned at the top. Consecutive items with
 * equal listener names form a group, and a null name means no header. The Builder configures a
 * single instance, which build returns.
 */
package com.bravatro.hanhan.ui.widget.itemdecotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的悬浮分组头：每组第一个item上方留出组头高度并画组头，列表顶部的组头悬停，
 * 下一组的组头到来时把它顶上去
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    /**
     * Header height in pixels; 120 unless the Builder sets it.
     */
    private int groupHeight = 120;
    private boolean alignLeft = true;
    private final Paint backgroundPaint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
        // Colour 0 is fully transparent and means no background is drawn.
        backgroundPaint.setColor(0);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = listener.getGroupName(position);
        // A null name never starts a group. Names compare by content, so a null previous name
        // counts as different.
        return name != null && !TextUtils.equals(name, listener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && listener.getGroupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || listener.getGroupName(position) == null) {
                continue;
            }
            // The topmost visible child always draws a header, even in the middle of a group,
            // which is what makes the header sticky. Other children draw one only where a group
            // starts.
            if (i != 0 && !isFirstInGroup(position)) {
                continue;
            }
            // A header sits just above its item's top. For a topmost child scrolled partly off
            // screen the top is small or negative, so the header is held at 0..groupHeight.
            int bottom = Math.max(groupHeight, child.getTop());
            // Push-up: when the next item starts a new group, the pinned header follows the
            // topmost child's bottom. With a height of 120 and a child bottom of 70, the header is
            // drawn from -50 to 70.
            if (i == 0 && position + 1 < parent.getAdapter().getItemCount() && isFirstInGroup(position + 1)) {
                bottom = Math.min(bottom, child.getBottom());
            }
            if (backgroundPaint.getColor() != 0) {
                c.drawRect(left, bottom - groupHeight, right, bottom, backgroundPaint);
            }
            View groupView = listener.getGroupView(position);
            if (groupView == null) {
                continue;
            }
            // Left-aligned headers measure up to the available width; otherwise they take exactly
            // the full width.
            groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, alignLeft ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            int viewLeft = alignLeft ? left : right - groupView.getMeasuredWidth();
            groupView.layout(0, 0, groupView.getMeasuredWidth(), groupHeight);
            c.save();
            // The header view is laid out at the origin and drawn through a canvas translation, so
            // it is never attached to the list.
            c.translate(viewLeft, bottom - groupHeight);
            groupView.draw(c);
            c.restore();
        }
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder isAlignLeft(boolean alignLeft) {
            decoration.alignLeft = alignLeft;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.backgroundPaint.setColor(color);
            return this;
        }

        public PowerfulStickyDecoration build() {
            // Returns the same instance the setters changed, so setter calls made after build
            // still affect it.
            return decoration;
        }
    }
}
