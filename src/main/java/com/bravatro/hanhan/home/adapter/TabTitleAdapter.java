/*
 * Supplies a tab strip to a common navigator, made of plain string titles under a light grey
 * rounded indicator that wraps around the selected title. Each title is bold at 15 and padded by
 * 16 dip on both sides, and it changes from grey to blue when its tab is selected. Tapping a title
 * passes its index to the listener set through setOnTabSelectListener. The caller decides what
 * selecting a tab does.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

public class TabTitleAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    private OnTabSelectListener listener;

    public TabTitleAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int indicatorColor = Color.parseColor("#F7F7F7");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // These paddings are converted with the application context taken from XChatApplication,
        // not with the context passed in.
        indicator.setVerticalPadding(DisplayUtils.dip2px(XChatApplication.getAppContext(), 5.0F));
        indicator.setHorizontalPadding(DisplayUtils.dip2px(XChatApplication.getAppContext(), 12.0F));
        indicator.setFillColor(indicatorColor);
        return indicator;
    }

    /**
     * Only called for indexes below getCount, so titles is non-null here.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleTransitionPagerTitleView scaleView = new ScaleTransitionPagerTitleView(context);
        int normalColor = Color.parseColor("#8C8C8C");
        int selectColor = Color.parseColor("#5D92FF");
        scaleView.setNormalColor(normalColor);
        scaleView.setSelectedColor(selectColor);
        scaleView.setPadding(UIUtil.dip2px(context, 16), 0, UIUtil.dip2px(context, 16), 0);
        scaleView.setTextSize(15);
        scaleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Min scale 1.0 means selected and unselected titles keep the same size and differ only in
        // color.
        scaleView.setMinScale(1.0f);
        scaleView.setText(titles.get(i));
        // The index is captured per view, so each title reports its own position.
        scaleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(i);
            }
        });
        return scaleView;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void onTabItemSelect(int position);
    }
}
