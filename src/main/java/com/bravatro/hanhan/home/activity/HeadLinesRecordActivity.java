/*
 * Shows four headline record lists (announcement, PK, red packet, headline) in a pager with a tab
 * indicator, each one a HeadLinesFragment built with a numeric kind. The "type" extra picks the
 * opening page, and tab clicks move the pager through onTabItemSelect. Page changes update the tab
 * selection, toggle the top image and report a statistics key. onClick handles back and help, and
 * help shows a message dialog with the shared HeadLinesDialogListener.
 */
package com.bravatro.hanhan.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPkRecordBinding;
import com.bravatro.hanhan.home.fragment.HeadLinesFragment;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.room.adapter.IndicatorTabAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_pk_record)
public class HeadLinesRecordActivity extends BaseVmActivity<ActivityPkRecordBinding, BaseViewModel>
        implements IndicatorTabAdapter.OnTabSelectListener {


    private List<String> titles = new ArrayList<>();
    private int type;
    private IndicatorTabAdapter navigatorAdapter;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * type should be one of the kinds passed to HeadLinesFragment.newInstance (1, 4, 5 or 6); any
     * other value opens the first page.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HeadLinesRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }


    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 0);
        titles.add("公告");
        titles.add("PK");
        titles.add("红包");
        titles.add("头条");

        fragments.add(HeadLinesFragment.newInstance(1));
        fragments.add(HeadLinesFragment.newInstance(4));
        fragments.add(HeadLinesFragment.newInstance(5));
        fragments.add(HeadLinesFragment.newInstance(6));
        // Indexed like titles and fragments. The bounds check in onPageSelected skips reporting
        // for any position past the end of this array.
        String[] pageKeys = new String[]{"top_announcement", "top_pk", "top_red_envelope", "toggle_headlines"};

        CommonNavigator commonNavigator = new CommonNavigator(this);
        navigatorAdapter = new IndicatorTabAdapter(titles);
        navigatorAdapter.setOnTabSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(true);
        mBinding.indicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(new RoomFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (4) keeps all four pages in memory while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                navigatorAdapter.setSelectedIndex(position);
                // The top image shows only on the first page. It is made invisible rather than
                // gone, so it keeps its space in the layout.
                getBinding().topImage.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                String key = null;
                if (position < pageKeys.length) {
                    key = pageKeys[position];
                }
                if (key != null) {
                    StatisticPointUtils.reportEvent("party_b", "top_headlines", key);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        int current = 0;
        // Maps the kind back to its page index: for example, type 5 gives current 2, the
        // red-packet page. Type 1 and any unknown value keep 0.
        switch (type) {
            case 1:
                break;
            case 4:
                current = 1;
                break;
            case 5:
                current = 2;
                break;
            case 6:
                current = 3;
                break;
        }
        mBinding.viewPager.setCurrentItem(current);
        // The indicator is told the page directly because ViewPagerHelper.bind is only called
        // afterwards, and setCurrentItem(0) on a fresh pager fires no page-selected event.
        mBinding.indicator.onPageSelected(current);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_notic_help:
                getDialogManager().showMessageDialog("公告说明",
                        getString(R.string.tip_headline_notics), getString(R.string.iknow),"", HeadLinesDialogListener.INSTANCE);
                break;
        }
    }

    @Override
    public void onTabItemSelect(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }

    /**
     * HeadLinesDialogListener.onOk calls this, so confirming the help dialog has no further
     * effect.
     */
    static void doNothing() {}
}
