/*
 * Image title that switches its background between two colors when CommonNavigator selects or
 * deselects it. It ignores the drag-progress callbacks, so the change is a single switch rather
 * than a fade.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 图片指示器标题：选中时背景用选中色，否则用普通色
 */
public class ImagePagerTitleView extends AppCompatImageView implements IPagerTitleView {
    /**
     * Both colors are 0 until set, so an unset color gives a transparent background.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public ImagePagerTitleView(Context context) {
        super(context);
        // 10 dp of horizontal padding, which the navigator subtracts when it computes content
        // edges.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setBackgroundColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setBackgroundColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
