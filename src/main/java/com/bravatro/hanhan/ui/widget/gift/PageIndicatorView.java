/*
 * Shows one small block per page in a centred row. initIndicator rebuilds the blocks and selects
 * page 0; setSelectedPage then gives the selected background to one block and the normal
 * background to the rest.
 */
package com.bravatro.hanhan.ui.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 翻页指示器：每页一个小块，当前页用选中的背景，其余用普通背景
 */
public class PageIndicatorView extends LinearLayout {
    private int normalRes;
    private int selectedRes;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param count       页数
     * @param normalRes   未选中时的背景
     * @param selectedRes 选中时的背景
     * @param width       每块的宽（px）
     * @param height      每块的高（px）
     */
    public void initIndicator(int count, int normalRes, int selectedRes, int width, int height) {
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        // Old blocks are removed first, so repeated calls do not stack up blocks.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            LayoutParams lp = new LayoutParams(width, height);
            // Both margins use the height, so neighbouring blocks sit two heights apart: a height
            // of 6 px gives a 12 px gap.
            lp.leftMargin = height;
            lp.rightMargin = height;
            addView(view, lp);
        }
        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        // A page outside 0..count-1 leaves every block with the normal background.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == page ? selectedRes : normalRes);
        }
    }
}
