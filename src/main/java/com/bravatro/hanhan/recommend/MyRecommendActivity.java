/*
 * Hosts four tabs of recommend cards, one RecommendListFragment per card type 1 to 4, in a
 * ViewPager with a MagicIndicator tab bar. start() passes the tab to open. onCreate binds the
 * views before init() runs. init() builds the tab list, the pager, the indicator and a help action
 * in the title bar, then binds the indicator to the pager and selects the requested tab. Tab
 * clicks and a successful returning result also move the pager.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity implements CarTabAdapter.OnTabClickListener {

    @BindView(R.id.view_indicator)
    MagicIndicator viewIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The indicator and the pager adapter share these titles, so their order must match
     * createFragments: index 0 is type 1, through index 3, which is type 4.
     */
    private String[] tabTitles = {"未使用", "使用中", "已使用", "已失效"};
    private int selectedIndex;

    /**
     * Fragment i shows card type i + 1; for example, tab index 2 lists type 3 cards.
     */
    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(RecommendListFragment.newInstance(1));
        list.add(RecommendListFragment.newInstance(2));
        list.add(RecommendListFragment.newInstance(3));
        list.add(RecommendListFragment.newInstance(4));
        return list;
    }

    /**
     * index is the tab to open, 0 to 3; init reads it with 0 as the default when the extra is
     * absent.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyRecommendActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Called by CarTabAdapter when a tab is tapped; moving the pager switches the list that is
     * shown.
     */
    @Override
    public void onTabClick(int index) {
        viewpager.setCurrentItem(index);
    }

    @SuppressLint("CheckResult")
    public void init() {
        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra("index", 0);
        List<TabInfo> tabInfoList = new ArrayList<>(2);
        for (int i = 0; i < tabTitles.length; i++) {
            TabInfo tabInfo = new TabInfo(i, tabTitles[i]);
            tabInfoList.add(tabInfo);
        }

        initTitleBar("我的推荐位");
        // Keeps the pages up to two positions on either side of the current one alive. For
        // example, from tab 0, tabs 1 and 2 stay loaded and tab 3 does not.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), createFragments(),
                tabTitles));

        CarTabAdapter indicatorAdapter = new CarTabAdapter(this, tabInfoList, 3);
        indicatorAdapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        indicatorAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        indicatorAdapter.setNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        indicatorAdapter.setRoundRadius(2.0F);
        indicatorAdapter.setLineHeight(4.0F);
        indicatorAdapter.setLineWidth(4.0F);
        indicatorAdapter.setTextSize(14.0F);
        indicatorAdapter.setTabClickListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(indicatorAdapter);
        viewIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(viewIndicator, viewpager);
        // The starting tab is selected only after the pager has its adapter; set any earlier,
        // there would be no pages to select.
        viewpager.setCurrentItem(selectedIndex);
        // Adds a help icon to the title bar that opens the recommend help page in a web view;
        // getText returns null because no text label is supplied.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(MyRecommendActivity.this, UriProvider.getRecommendHelpUrl());
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_recommend_help;
            }

            @Override
            public String getText() {
                return null;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 8888 and RESULT_OK switches to tab index 1, the second tab,
        // which lists type 2 cards.
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK) {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        // Views must be bound before init, because init uses viewpager, viewIndicator and the
        // title bar immediately.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
