/*
 * Supplies the gift panel's tab strip with one text title per string, plus a thin white line
 * indicator. Each title, when tapped, passes its index to a listener. The listener is read at tap
 * time, so one set after the titles are built still gets their clicks. A null title list shows no
 * tabs.
 */
package com.bravatro.hanhan.avroom.gift;

import android.content.Context;
import android.graphics.Color;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import java.util.List;

public class GiftTabAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    private OnTabSelectListener tabSelectListener;

    public GiftTabAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, but getTitleView does not check for null, so it must
        // only be called for indexes below this count.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Line of 12 x 2 dp with 1 dp rounded corners, offset 4 dp from the bottom; the mode value
        // 2 is passed as given.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setYOffset(UIUtil.dip2px(context, 4));
        indicator.setColors(context.getResources().getColor(R.color.white));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(i));
        titleView.setTextSize(13);
        titleView.setSelectedColor(Color.WHITE);
        // Unselected titles use the white_op_40 color and the selected title is plain white.
        titleView.setNormalColor(context.getResources().getColor(R.color.white_op_40));
        int padding = DisplayUtils.dip2px(17);
        titleView.setPadding(padding, 0, padding, 0);
        // The click only reports the index; any page or selection change is left to the listener.
        titleView.setOnClickListener(v -> {
            if (tabSelectListener != null) {
                tabSelectListener.onTabItemSelect(i);
            }
        });
        return titleView;
    }

    public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabItemSelect(int position);
    }
}
