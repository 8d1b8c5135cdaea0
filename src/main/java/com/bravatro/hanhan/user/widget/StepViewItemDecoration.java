/*
 * Draws the connector lines between the steps of a horizontal RecyclerView. getItemOffsets
 * reserves a 20 dp gap to the right of every item except the last. onDraw fills each gap between
 * visible children with a line at the child's vertical middle. The line's colour depends on
 * whether the step lies before the lit index given at construction. That index is fixed for each
 * instance, so a new value needs a new decoration.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

public class StepViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both paints use the same 5 px round-capped stroke and differ only in colour.
     */
    private final Paint activePaint;
    private final Paint inactivePaint;
    private int lightUpPosition;

    public StepViewItemDecoration(Context context, int lightUpPosition) {
        this.lightUpPosition = lightUpPosition;

        // 已到达部分的画笔
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint.setColor(context.getResources().getColor(R.color.color_5D92FF));
        activePaint.setStrokeWidth(5);
        activePaint.setStrokeCap(Paint.Cap.ROUND);

        // 未到达部分的画笔
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint.setColor(context.getResources().getColor(R.color.color_split_line_cccccc));
        inactivePaint.setStrokeWidth(5);
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childPosition = parent.getChildAdapterPosition(view);
        int totalItemCount = parent.getAdapter().getItemCount();

        // The last item gets no gap, because no connector follows it.
        if (childPosition == totalItemCount - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, DisplayUtils.dp2px(20), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawConnectors(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    /**
     * Loops to childCount - 1, so the last visible child gets no line. A connector after adapter
     * position p is active when p < lightUpPosition; with lightUpPosition 2, the lines after 0 and
     * 1 are active and the one after 2 is not. Each line runs from the child's right edge across
     * the 20 dp gap that getItemOffsets reserved.
     */
    private void drawConnectors(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            int bottom = child.getBottom();
            int top = child.getTop();
            int right = child.getRight();
            // 判断当前连接是否在已完成的范围内
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition < lightUpPosition) {
                // The shift halves top + bottom to give the child's vertical centre; top 10 and
                // bottom 50 give 30.
                int centerY = (top + bottom) >> 1;
                c.drawLine(right, centerY,
                        right + DisplayUtils.dp2px(20), centerY,
                        activePaint);

            } else {
                int centerY = (top + bottom) >> 1;
                c.drawLine(right, centerY,
                        right + DisplayUtils.dp2px(20), centerY,
                        inactivePaint);
            }
        }
    }

}
