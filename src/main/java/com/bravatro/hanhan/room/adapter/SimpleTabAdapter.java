/*
 * Builds a tab strip of scaling text titles with no indicator line, bolding the title at
 * selectedIndex and reporting clicks to the listener with the tab's index.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class SimpleTabAdapter extends CommonNavigatorAdapter{

    public interface OnTabSelectListener {
        void onTabItemSelect(int index);
    }

    private OnTabSelectListener listener;

    private List<String> titles;

    /**
     * Nothing in this class changes it, so only the title view for index 0 is drawn with fake bold
     * text.
     */
    private int selectedIndex = 0;

    public SimpleTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives the strip no indicator; selection shows only through the title
        // colours and scaling.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#8C8C8C"));
        titleView.setSelectedColor(Color.parseColor("#262626"));
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        TextPaint paint = titleView.getPaint();
        // Both branches set the flag explicitly, so each view's paint state follows selectedIndex
        // alone.
        if(index == selectedIndex){
            paint.setFakeBoldText(true);
        }else{
            paint.setFakeBoldText(false);
        }
        titleView.setMinScale(0.8f);
        titleView.setText(titles.get(index));
            // The index is captured per view, so each tab reports its own position when tapped.
            titleView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTabItemSelect(index);
                }
            });
        return titleView;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

}
