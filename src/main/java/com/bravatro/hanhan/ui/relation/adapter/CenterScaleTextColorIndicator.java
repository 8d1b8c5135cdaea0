/*
 * Supplies tab titles and a bottom line indicator to a common-navigator tab bar, one title view
 * per string in mTitleList. The navigator reads getCount for the tab number, getTitleView for each
 * index and getIndicator for the line. Each of these reads the current field values, so the
 * setters shape views built after they run. Only setColor calls notifyDataSetChanged to have views
 * rebuilt. A title tap reports its index to the OnItemSelectListener rather than switching pages
 * itself.
 */
package com.bravatro.hanhan.ui.relation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class CenterScaleTextColorIndicator extends CommonNavigatorAdapter {
    private List<String> mTitleList;
    /**
     * Normal and selected colors start equal, so a title keeps one color when selected until
     * setColor supplies two.
     */
    private int indicatorColor = Color.parseColor("#5D92FF");
    private int normalColor = Color.parseColor("#262626");
    private int selectedColor = Color.parseColor("#262626");
    private float mTextSize = 16;
    private int mHorizontalPadding = 0;
    // LinePagerIndicator
    private int mLineWidth = ScreenUtil.dip2px(20);
    // LinePagerIndicator
    private int mIndicatorMarginBottom = 0;
    /**
     * Read inside each title's click lambda at tap time, so a listener set after the views exist
     * still receives taps. While it is null, taps do nothing.
     */
    private OnItemSelectListener mListener;

    public CenterScaleTextColorIndicator(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs instead of throwing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The same 3dp pixel value is used as both line height and corner radius, so the radius
        // equals the full height.
        float bh = UIUtil.dip2px(context, 3);
        indicator.setLineHeight(bh);
        indicator.setRoundRadius(bh);
        indicator.setLineWidth(mLineWidth);
        indicator.setColors(indicatorColor);
        // MATCH_PARENT with BOTTOM gravity keeps the line at the bottom of the indicator area.
        // mIndicatorMarginBottom raises it by that many pixels, 0 by default.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = mIndicatorMarginBottom;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public float getTextSize() {
        return mTextSize;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // index must be below getCount(), since mTitleList.get has no bounds or null check. The
        // final index is captured by the click lambda, so each title reports its own position.
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        // Padding is applied only on the left and right, both from mHorizontalPadding.
        titleView.setPadding(mHorizontalPadding, 0, mHorizontalPadding,
                0);
        titleView.setTextSize(mTextSize);
        titleView.setMinScale(0.8f);
        titleView.setText(mTitleList.get(index));
        titleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    /**
     * This is the only setter that triggers a refresh, so already-built titles pick up the new
     * colors.
     */
    public void setColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    /**
     * Like the other plain setters here, this only stores the value, and views built earlier keep
     * the old one.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorMarginBottom(int marginBottom) {
        mIndicatorMarginBottom = marginBottom;
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setOnTabItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }


    public interface OnItemSelectListener {
        void onTabItemSelect(int position);
    }

    public interface OnTabItemSelectListener {
        public void onTabItemSelect(int position);
    }
}
