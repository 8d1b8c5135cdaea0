/*
 * Supplies a CommonNavigator with one scaling title view per string and a single line indicator.
 * The title count follows the list, and a null list gives none. Each title's click reports its
 * index to the optional OnTabItemSelectListener. The listener is read at click time, so it can be
 * set after the views are created.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

/**
 * 标题栏适配器
 *
 */
public class RoomTabNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnTabItemSelectListener listener;

    public void setListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the zero-based index of the tapped title.
     */
    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }

    public RoomTabNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY with the line width below gives a fixed 17dp line, 3dp tall with 2dp
        // rounded ends and a 3dp Y offset, in #5D92FF.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#5D92FF"));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(DisplayUtils.dp2px(3f));
        indicator.setRoundRadius(DisplayUtils.dp2px(2f));
        indicator.setLineWidth(DisplayUtils.dp2px(17f));
        indicator.setYOffset(DisplayUtils.dp2px(3f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#77787D"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#262626"));
        int padding = UIUtil.dip2px(context, 8);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        // Text size 20, with setMinScale(0.8f) setting the lower end of the title's scale
        // transition.
        simplePagerTitleView.setTextSize(20);
        simplePagerTitleView.setMinScale(0.8f);
        // titles is read here without a null check, relying on getCount having reported at least
        // this many items.
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setOnClickListener(v -> {
            // index is the captured position of this title, so each view reports its own slot.
            if (listener != null){
                listener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }
}
