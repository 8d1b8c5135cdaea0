/*
 * Builds and drives a row of pager titles plus one indicator view for a ViewPager. The adapter
 * supplies the titles and the indicator, init() rebuilds the view tree from them, and the pager
 * callbacks move the selection and the scroll offset. Each layout pass measures every title into
 * mPositionDataList, gives that same list to the indicator, and, when the pager is idle, replays
 * the current selection so titles, indicator and scroll match the new geometry. In adjust mode the
 * titles share the width by weight and nothing scrolls; otherwise they sit in a
 * HorizontalScrollView that can follow the drag or jump to the selected title. The mode, padding,
 * indicator-on-top and title-alignment settings are read only while building, so changing them
 * does nothing until setAdapter, a data-change notification or attach runs init() again.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的ViewPager指示器：一排标题（可横向滚动，或自适应模式下平分宽度）加一个指示器
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode; every scrolling step checks it first.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    /**
     * Holds the single indicator view; it shares a FrameLayout with the title row and is stacked
     * under or over it depending on mIndicatorOnTop.
     */
    private LinearLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;

    private CommonNavigatorAdapter mAdapter;
    /**
     * When true, init() skips the scroll view and each title gets zero width plus a weight, so the
     * titles divide the navigator width.
     */
    private boolean mAdjustMode;
    /**
     * Consulted only when mFollowTouch is false; then onPageSelected scrolls the selected title to
     * the pivot point.
     */
    private boolean mEnablePivotScroll;
    /**
     * Fraction of the scroll view width where a title's horizontal center is placed; 0.5 centers
     * it and 0 puts it at the left edge.
     */
    private float mScrollPivotX = 0.5f;
    private boolean mSmoothScroll = true;
    /**
     * When true the scroll offset tracks the drag in onPageScrolled; when false scrolling happens
     * only on selection.
     */
    private boolean mFollowTouch = true;
    private int mRightPadding;
    private int mLeftPadding;
    private boolean mIndicatorOnTop;
    /**
     * When false, scroll callbacks more than one page away from mCurrentIndex are ignored, so
     * titles passed over during a multi-page jump get no enter/leave transition.
     */
    private boolean mSkimOver;
    /**
     * Lets onLayout replay the current selection after each layout while the pager is idle.
     */
    private boolean mReselectWhenLayout = true;
    /**
     * Makes each title wrap its height and sit at the bottom of the row instead of filling it.
     */
    private boolean mTitleAlignBottom;

    /**
     * Refilled in place by preparePositionData and given to the indicator as this same instance,
     * so the indicator reads fresh coordinates after every layout without receiving a new list.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Last selected page; clamped into range whenever the titles are rebuilt.
     */
    private int mCurrentIndex;
    /**
     * Updated by onPageScrollStateChanged; a non-idle state stops onLayout from snapping the
     * selection back during a drag.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A data change from the adapter rebuilds every title and the indicator from scratch.
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter, so each registered observer, this view's mObserver included,
        // runs its onChanged.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read by init(); it has no effect until the views are rebuilt.
     */
    public void setAdjustMode(boolean is) {
        mAdjustMode = is;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the current adapter again returns early without rebuilding; use
        // notifyDataSetChanged to force a rebuild.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // Detaches from the old adapter so its later data changes no longer rebuild this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    private void init() {
        // The previous title and indicator views are dropped together with any state they held.
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new LinearLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content to at least the scroll view's width when the
            // titles are narrower than it.
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Content wraps its width so the row can grow wider than the screen and scroll.
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // FrameLayout draws later children on top: adding the indicator last draws it over the
        // titles, while inserting it at index 0 draws it under them.
        if (mIndicatorOnTop) {
            content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mIndicatorContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        // Cleared first so that with a null adapter no stale indicator keeps receiving callbacks.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        // Keeps the selection in range after the count shrinks: count 3 with index 5 gives 2, and
        // count 0 gives 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                View view = (View) titleView;
                LinearLayout.LayoutParams lp = mAdapter.getDefLayoutParams();
                // Copied so each title gets its own params object and the height and gravity
                // changes below do not touch the adapter's instance.
                if (lp != null) {
                    lp = new LinearLayout.LayoutParams(lp);
                } else if (mAdjustMode) {
                    // Zero width plus a weight splits the row; with the default weight 1 and four
                    // titles, each gets a quarter.
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // Overrides whichever params were chosen above.
                if (mTitleAlignBottom) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = android.view.Gravity.BOTTOM;
                }
                mTitleContainer.addView(view, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            View view = (View) mIndicator;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // An indicator with no params of its own fills the indicator container.
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // LinearLayout needs its own params type; params of any other type are converted,
            // keeping width and height.
            mIndicatorContainer.addView(view, lp instanceof LinearLayout.LayoutParams ? lp : new LinearLayout.LayoutParams(lp));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are read after the children have been laid out, so the coordinates gathered
        // below are current.
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Replaying the selection and a zero-offset scroll reapplies title colors, indicator
        // placement and scroll position for the new geometry; it is skipped while dragging or
        // settling so the user's gesture is not interrupted.
        if (mReselectWhenLayout && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0.0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        // A child's left and right are relative to the title row, so the row's own left is added
        // to express them in the content frame the indicator shares; top and bottom stay relative
        // to the row.
        for (int i = 0, j = mTitleContainer.getChildCount(); i < j; i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft() + mTitleContainer.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight() + mTitleContainer.getLeft();
            data.mBottom = v.getBottom();
            // Content edges exclude the title's padding: left 30 with left padding 10 gives a
            // content left of 40.
            data.mContentLeft = data.mLeft + v.getPaddingLeft();
            data.mContentTop = data.mTop + v.getPaddingTop();
            data.mContentRight = data.mRight - v.getPaddingRight();
            data.mContentBottom = data.mBottom - v.getPaddingBottom();
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        // The indicator is notified even when there are no titles; only the title and scroll
        // updates need a child count.
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (count == 0) {
            return;
        }
        // Transitions run only while between two pages; on the last page, or at a zero offset,
        // there is no next title.
        if (positionOffset > 0 && position + 1 < count) {
            // For example, with mCurrentIndex 0 and position 2 during a jump, the difference of 2
            // exceeds 1 and the method returns, which also skips the scroll-follow below.
            if (!mSkimOver && Math.abs(position - mCurrentIndex) > 1) {
                return;
            }
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        // Interpolates the scroll target between the pivot positions of this title and the next.
        // With width 400, pivot 0.5, centers 300 and 420, and offset 0.25, the targets are 100 and
        // 220, so it scrolls to 130. Indexes are clamped, so the last page pairs with itself.
        if (mScrollView != null && mFollowTouch && !mPositionDataList.isEmpty()) {
            int current = Math.min(mPositionDataList.size() - 1, position);
            int next = Math.min(mPositionDataList.size() - 1, position + 1);
            PositionData currentData = mPositionDataList.get(current);
            PositionData nextData = mPositionDataList.get(next);
            float scrollTo = currentData.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            float nextScrollTo = nextData.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Stored before notifying so onLayout can replay it later.
        mCurrentIndex = position;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                // Each title is first set to the fully entered or fully left state and then told
                // its final selection.
                titleView.onEnter(i, count, 1.0f, false);
                titleView.onSelected(i, count);
            } else {
                titleView.onLeave(i, count, 1.0f, false);
                titleView.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Needs position data from an earlier layout; before the first layout the list is empty
        // and no scroll happens.
        if (mScrollView != null && !mFollowTouch && mEnablePivotScroll && position < mPositionDataList.size()) {
            PositionData data = mPositionDataList.get(position);
            int scrollTo = (int) (data.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX);
            if (mSmoothScroll) {
                mScrollView.smoothScrollTo(scrollTo, 0);
            } else {
                mScrollView.scrollTo(scrollTo, 0);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Remembered so onLayout knows whether replaying the selection would interrupt a drag.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Builds the views on attach, using whatever adapter has been set by then.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Returns null for an index outside the current children, or for a child that is not a
        // title view.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View view = mTitleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /**
     * Shows (View.VISIBLE) or hides the red dot at the right of the title at position; titles that
     * are not text views have no dot.
     */
    public void setRedPointStateByPosition(int position, int visibility) {
        IPagerTitleView titleView = getPagerTitleView(position);
        if (!(titleView instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) titleView;
        Drawable dot = null;
        if (visibility == View.VISIBLE) {
            // 6 dp converted to pixels, e.g. 18 px at density 3.
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(Color.RED);
            oval.setSize(size, size);
            dot = oval;
        }
        // Replaces all four compound drawables, so any left, top or bottom drawable on the title
        // is cleared; a null right drawable removes the dot.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /**
     * 标题按内容高度贴底部排列
     */
    public void setTitleAlignBottom(boolean titleAlignBottom) {
        mTitleAlignBottom = titleAlignBottom;
    }

    /**
     * Applied in init(), so set it before the views are built.
     */
    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }
}
