package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * BadgePagerTitleView 以角标的左边、顶部、右边、底部、中心来定位。
 * 如badgeGravity="LEFT" badgeXOffset="0dp" badgeYOffset="0dp"，则角标的左边线将和titleText的左边线对齐，Y轴方向居中
 */
public enum BadgeAnchor {
    /**
     * Each constant picks which edge or centre line of the badge is aligned, and to what;
     * BadgeRule pairs one of these with a pixel offset.
     */
    LEFT, /** 以 badge 左边线对 title 左边线*/
    TOP, /** 以 badge 上边线对 title 上边线*/
    RIGHT, /** 以 badge 右边线对 title 右边线*/
    BOTTOM, /** 以 badge 底边线对 title 底边线*/
    CONTENT_LEFT, /** 以 badge 左边线对 icon 左边线*/
    CONTENT_TOP, /** 以 badge 上边线对 icon 上边线*/
    CONTENT_RIGHT, /** 以 badge 右边线对 icon 右边线*/
    CONTENT_BOTTOM, /** 以 badge 底边线对 icon 底边线*/
    CENTER_X, /** 以 badge 的垂直中心线对 title 的垂直中心线*/
    CENTER_Y, /** 以 badge 的水平中心线对 title 的水平中心线*/
    LEFT_EDGE_CENTER_X, /** 以 badge 的垂直中心线对 title 的左边线*/
    TOP_EDGE_CENTER_Y, /** 以 badge 的水平中心线对 title 的上边线*/
    RIGHT_EDGE_CENTER_X, /** 以 badge 的垂直中心线对 title 的右边线*/
    BOTTOM_EDGE_CENTER_Y /** 以 badge 的水平中心线对 title 的底边线*/
}
