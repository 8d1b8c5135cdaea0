/*
 * Supplies the tab titles and the selection indicator to a common navigator, one title per TabInfo
 * in the list. Each title view changes from grey to pink when its tab is selected and shows the
 * tab's name at a fixed text size. The indicator is a white rounded line whose layout is pushed up
 * by the bottom margin given to the constructor. A tap on a title passes its position to the
 * listener set through setOnTabClickListener. The adapter only reports taps, and the caller
 * decides what the tap does.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;

import java.util.List;

/**
 * @function 分类标题适配器
 */
public class HomeTabAdapter extends CommonNavigatorAdapter {

    private List<TabInfo> tabList;
    private Context context;
    /**
     * Never changed in the code shown, so every title uses 16.
     */
    private int titleTextSize = 16;
    /**
     * Applied as the indicator's bottom layout margin in getIndicator, in pixels, because it is
     * assigned to the layout params without conversion.
     */
    private int bottomMargin;
    private OnTabClickListener tabClickListener;

    public HomeTabAdapter(Context context, List<TabInfo> tabList,int bottomMargin) {
        this.context = context;
        this.tabList = tabList;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator asks for no title views.
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The dip sizes are converted with the adapter's own context rather than the one passed
        // in.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setLineHeight(UIUtil.dip2px(this.context, 0));
        indicator.setRoundRadius(UIUtil.dip2px(this.context, 1.25));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 27));
        indicator.setColors(Color.parseColor("#ffffff"));

        // Match-parent params with a bottom margin make the indicator fill the title strip, except
        // for that bottom margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = bottomMargin;
        indicator.setLayoutParams(layoutParams);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView simplePagerTitleView =
                new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.context, R.color.color_666666));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.context, R.color.pink_ff4362));
        simplePagerTitleView.setMinScale(1.0f);
        simplePagerTitleView.setTextSize(titleTextSize);
        simplePagerTitleView.setText(tabList.get(position).getName());
        // The position is captured as final, so each title reports its own index.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(position);
                }
            }
        });
        return simplePagerTitleView;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
