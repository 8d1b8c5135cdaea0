/*
 * Shows a box type's prize records on two tabs backed by a ViewPager. newInstance stores the box
 * type in the arguments. initiate reads it back and builds two PrizeRecordFragment pages, one for
 * "time" and one for "worth", titled in the same order. Tab i is always page i. The tab listener
 * and the page listener move each other, so a tap on a tab or a swipe keeps both in step.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeRecordBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_box_prize_record)
public class BoxPrizeRecordFragment extends BaseBindingFragment<FragmentBoxPrizeRecordBinding> {

    private int boxType;

    /**
     * Use this factory instead of the constructor so that initiate can find the box type under
     * "boxType".
     */
    public static BoxPrizeRecordFragment newInstance(int boxType) {
        BoxPrizeRecordFragment fragment = new BoxPrizeRecordFragment();
        Bundle args = new Bundle();
        args.putInt("boxType", boxType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initiate() {
        Bundle args = getArguments();
        // Without arguments the field keeps 0. With arguments but no "boxType" key it becomes -1.
        // Either value is then passed to both pages.
        if (args != null) {
            boxType = args.getInt("boxType", -1);
        }

        // The fragment list and titles must stay in the same order, because the adapter and the
        // tab layout match them by position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PrizeRecordFragment.newInstance("time", boxType));
        fragments.add(PrizeRecordFragment.newInstance("worth", boxType));
        String[] titles = {"时间", "奖品价值"};
        mBinding.setClickListener(this);
        mBinding.tabLayout.setTabData(titles);
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes; the tab listener above covers the
                // other direction.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
