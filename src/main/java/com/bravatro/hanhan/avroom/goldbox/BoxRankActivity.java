/*
 * Shows a full-screen ranking page for one box game, with two swipeable tabs of ranking lists.
 * start() puts the box type into the Intent, and init() reads it back to pick the title. init()
 * then builds one BoxRankListFragment per tab, passing rank type 1 for the first tab and 2 for the
 * second, together with the box type. A MagicIndicator tab strip is bound to the ViewPager so
 * tapping a title and swiping stay in sync. Any click that reaches onClick closes the page.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jungly.gridpasswordview.Util;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityBubbleRankBinding;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_bubble_rank)
public class BoxRankActivity extends BaseVmActivity<ActivityBubbleRankBinding, BaseViewModel> implements LoadingView {




    /**
     * Callers pass the box type here, and init() reads it back under the same "boxType" key, so
     * the two keys have to match.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BoxRankActivity.class);
        intent.putExtra("boxType", type);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        String[] titles = {"今日榜单","昨日榜单"};
        List<Fragment> spaceList = new ArrayList<>();

        // Without the extra this is -1. Only 1 (balloon popping) and 2 (watering) set a title. Any
        // other value leaves the layout's default title but is still handed to both fragments.
        int boxType = getIntent().getIntExtra("boxType", -1);
        if(boxType == 1){
            getBinding().tvTitle.setText("打气球排行榜");
        }else if (boxType == 2){
            getBinding().tvTitle.setText("浇水排行榜");
        }
        // The first argument becomes the list's rank type. The "today" tab at index 0 asks for
        // type 1 and the "yesterday" tab at index 1 asks for type 2, matching the order of titles.
        spaceList.add(BoxRankListFragment.newInstance(1, boxType));
        spaceList.add(BoxRankListFragment.newInstance(2, boxType));
        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), spaceList, titles));
        MagicIndicator magicIndicator = getBinding().magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, which has to stay the same length as spaceList or
                // the tab titles and pages fall out of step.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(Util.dp2px(context, 3));
                indicator.setRoundRadius(Util.dp2px(context, 2));
                indicator.setLineWidth(Util.dp2px(context, 6));
                indicator.setColors(Color.parseColor("#262626"));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // Lifts the underline 2dp above the strip's bottom edge. All sizes are converted
                // from dp so they look the same at any screen density.
                params.bottomMargin = Util.dp2px(context, 2);
                indicator.setLayoutParams(params);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#8C8C8C"));
                titleView.setSelectedColor(Color.parseColor("#262626"));
                titleView.setTextSize(16);
                titleView.setText(titles[index]);
                // Tapping a title moves the pager to that index, and the page change then updates
                // the indicator through ViewPagerHelper.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards pager scroll and selection events to the indicator, so swiping animates
        // the underline and the title colours.
        ViewPagerHelper.bind(magicIndicator, getBinding().viewPager);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, and then the page closes whichever view was clicked.
        super.onClick(v);
        finish();
    }

    @Override
    public void setContentView(int layoutId) {
        // The dialog-style full-screen setup is applied before the layout is set, so it is already
        // in place when the content is inflated.
        setDialogStyleFullScreen();
        super.setContentView(layoutId);
    }

}
