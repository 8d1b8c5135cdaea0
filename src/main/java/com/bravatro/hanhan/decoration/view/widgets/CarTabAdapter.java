/*
 * Navigator adapter that builds the tab titles and the underline indicator for a car tab bar from
 * a list of TabInfo. The constructor sets default colours, sizes and line geometry through the
 * same setters that callers can use later. getTitleView and getIndicator read those fields each
 * time the navigator asks for a view. Each title is a BadgeTitleView, and taps are reported
 * through OnTabClickListener with the tab's index.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;

import java.util.List;

/**
 * <p> 车辆类型指示器适配器 </p>
 */
public class CarTabAdapter extends CommonNavigatorAdapter {
    private Context context;
    private List<TabInfo> tabs;
    /**
     * Line height, radius and width are stored after conversion through UIUtil.dip2px, while
     * textSize is kept as given.
     */
    private int indicatorColor = 0;//标示线颜色
    private float lineHeight = 0;//标示线高度
    private float roundRadius = 0;//标示线圆角半径
    private float lineWidth = 0;//标示线宽度
    private float textSize = 0;//标题字体大小
    private int selectedColor = 0;
    private int normalColor = 0;
    private OnTabClickListener tabClickListener;
    private int bottomMargin;//指示器的底部边距

    public CarTabAdapter(Context context, List<TabInfo> tabs, int bottomMargin) {
        // context must be assigned before the setters below, because the line setters use it for
        // the dip2px conversion.
        this.context = context;
        this.tabs = tabs;
        this.bottomMargin = bottomMargin;
        setIndicatorColor(Color.parseColor("#262626"));
        setLineHeight(3.0f);
        setRoundRadius(1.5f);
        setLineWidth(23.0f);
        setTextSize(16);
        setSelectedColor(ContextCompat.getColor(context, R.color.color_262626));
        setNormalColor(ContextCompat.getColor(context, R.color.color_bfbfbf));
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs rather than an exception.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(roundRadius);
        indicator.setLineWidth(lineWidth);
        indicator.setColors(indicatorColor);
        // The indicator fills the navigator, and the bottomMargin given to the constructor becomes
        // its bottom margin, which shrinks its area from the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = bottomMargin;
        indicator.setLayoutParams(params);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgeTitleView titleView = new BadgeTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setMinScale(1.0f);
        titleView.setTextSize(textSize);
        // tabs must be non-null here and index must be within its size, or get throws.
        titleView.setText(tabs.get(index).getName());
        // The tab named 车库 gets its badge id changed to car_badge_garage, so that one badge can be
        // found apart from the other tabs' badges, which all keep car_badge. A null tab name would
        // throw here.
        if (tabs.get(index).getName().equals("车库"))
            titleView.findViewById(R.id.car_badge).setId(R.id.car_badge_garage);
        titleView.setOnClickListener((v) -> {
            // Each title captures its own index, so a click reports that tab's position; without a
            // listener nothing happens.
            if (tabClickListener != null)
                tabClickListener.onTabClick(index);
        });
        return titleView;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = UIUtil.dip2px(context, roundRadius);
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = UIUtil.dip2px(context, lineWidth);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = UIUtil.dip2px(context, lineHeight);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
