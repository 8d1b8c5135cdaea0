/*
 * Holds one badge positioning rule for BadgePagerTitleView: an anchor line paired with a pixel
 * offset from it, both changeable after construction.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * BadgePagerTitleView 角标定位规则
 */
public class BadgeRule {
    /**
     * Which badge line is aligned to which title or icon line.
     */
    private BadgeAnchor mAnchor;
    /** 定位点偏离距离：向左为负向右为正*/
    private int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setAnchor(BadgeAnchor anchor) {
        mAnchor = anchor;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
