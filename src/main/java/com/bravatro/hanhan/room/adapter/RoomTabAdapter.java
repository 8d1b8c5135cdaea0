/*
 * Builds a tab strip from a list of titles, with grey-to-dark scaling titles and a dark line
 * indicator. Each title is wrapped in MagicIndicatorWrapper so a point can be shown on it. The
 * first tab's point is visible only when the shared static flag is set at the moment its view is
 * built. Clicks pass the tab index to the listener.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.ui.widget.MagicIndicatorWrapper;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class RoomTabAdapter extends CommonNavigatorAdapter {

    // shows the point on the first tab when set
    public static boolean showFirstTabPoint = false;

    public interface OnTabSelectListener {
        void onTabItemSelect(int index);
    }

    private int normalColor = Color.parseColor("#8C8C8C");
    /**
     * Used both for the selected title text and for the indicator line, keeping them the same
     * colour.
     */
    private int selectedColor = Color.parseColor("#262626");
    private OnTabSelectListener listener;

    private List<String> titles;

    public RoomTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(ScreenUtil.dip2px(3));
        indicator.setRoundRadius(ScreenUtil.dip2px(3));
        indicator.setLineWidth(ScreenUtil.dip2px(8));
        indicator.setColors(selectedColor);
        // The line is positioned with a Y offset rather than with layout params and a bottom
        // margin.
        indicator.setYOffset(ScreenUtil.dip2px(4));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        titleView.setMinScale(0.8f);
        titleView.setText(titles.get(index));
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        // The wrapper, not the bare title view, is returned as the tab's title view, while the
        // click listener stays on the inner titleView.
        MagicIndicatorWrapper wrapper = new MagicIndicatorWrapper(context,titleView);
        // Only index 0 can show the point, e.g. with the flag true, tab 0 gets VISIBLE while tabs
        // 1 and 2 get GONE.
        if(index == 0 && showFirstTabPoint){
            wrapper.setPointVisibility(View.VISIBLE);
        }else{
            wrapper.setPointVisibility(View.GONE);
        }
        return wrapper;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
