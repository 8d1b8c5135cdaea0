/*
 * Supplies the tabs for a common navigator: one scaling title view for each string in titles, plus
 * a single rounded line indicator in the selected color. Tapping a title passes that tab's index
 * to an optional OnTabSelectListener, which is set through setTabSelectListener. With no listener
 * set, a tap does nothing.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class RoomTabNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    /**
     * Unselected titles use translucent white. Selected titles and the indicator use opaque white.
     */
    private int normalColor = Color.parseColor("#7affffff");
    private int selectedColor = Color.parseColor("#ffffff");

    private OnTabSelectListener tabSelectListener;

    public RoomTabNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs instead of throwing a NullPointerException.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(24);
        indicator.setColors(selectedColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This margin is in raw pixels, unlike the title padding, which is converted from dp.
        layoutParams.bottomMargin = 10;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        final int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(16);
        titleView.setMinScale(0.8f);
        // Width and height are still zero before layout, so the pivot is set in a posted runnable.
        // A bottom-center pivot makes an unselected title, at min scale 0.8, shrink toward its
        // bottom edge.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() / 2.0f);
            titleView.setPivotY(titleView.getHeight() * 1.0f);
        });
        // index is expected in 0..getCount()-1. The click lambda below captures the same index.
        titleView.setText(titles.get(index));
        titleView.setOnClickListener(v -> {
            if (tabSelectListener != null) {
                tabSelectListener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    public void setTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabItemSelect(int index);
    }
}
