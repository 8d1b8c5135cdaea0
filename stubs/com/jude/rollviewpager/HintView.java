// Stand-in for RollViewPager 1.x (com.jude.rollviewpager), which no registry serves:
// the page indicator of a RollPagerView.
package com.jude.rollviewpager;

public interface HintView {

    /** Lays out marks for this many pages (gravity 0 left, 1 centre, 2 right). */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
