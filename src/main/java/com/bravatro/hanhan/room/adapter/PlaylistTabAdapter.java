/*
 * Builds a tab strip from varargs titles, with white scaling titles and a white line indicator
 * sized in dip. The title view for index 1 is kept so setPlaylistCount can later rewrite its text
 * with a count. Clicks forward the tab index to the listener.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.Locale;

public class PlaylistTabAdapter extends CommonNavigatorAdapter{

    public interface OnTabSelectListener {
        void onTabItemSelect(int index);
    }

    private OnTabSelectListener listener;

    private String[] titles;

    /**
     * Holds the title view last built for index 1; it is null until then and is replaced whenever
     * that tab's view is rebuilt.
     */
    private ScaleTransitionPagerTitleView playlistTitleView;

    public PlaylistTabAdapter(String... titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Called with no arguments, the array is empty and gives zero tabs; a null array also
        // counts as zero.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int selectedColor = Color.parseColor("#FFFFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setColors(selectedColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // A bottom margin of 4 dip inside full-size params keeps the line off the strip's bottom
        // edge.
        layoutParams.bottomMargin = UIUtil.dip2px(context,4);
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        int normalColor = Color.parseColor("#73ffffff");
        int selectedColor = Color.parseColor("#ffffffff");
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        int padding = UIUtil.dip2px(context, 8);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(16);
        titleView.setMinScale(0.8f);
        titleView.setText(titles[index]);
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        // Only the second tab is tracked, so setPlaylistCount edits its label whatever titles[1]
        // originally said.
        if(index == 1){
            playlistTitleView = titleView;
        }
        return titleView;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Overwrites the tracked title, e.g. count 5 gives 播放列表(5); does nothing before the view for
     * index 1 exists, and the original title from the array is not restored.
     */
    public void setPlaylistCount(int count){
        if(playlistTitleView != null){
            playlistTitleView.setText(String.format(Locale.getDefault(),"播放列表(%d)",count));
        }
    }
}
