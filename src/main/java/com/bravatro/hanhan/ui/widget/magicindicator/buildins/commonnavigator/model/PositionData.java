/*
 * Plain holder for one title's outer edges and padding-inset content edges, in the coordinates
 * CommonNavigator measures after layout.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model;

/**
 * 保存指示器标题的坐标
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        // Integer division rounds down: edges 10 and 31 give a center of 20.
        return mLeft + width() / 2;
    }
}
