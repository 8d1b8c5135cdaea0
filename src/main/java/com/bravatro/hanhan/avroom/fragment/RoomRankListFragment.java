/*
 * Shows one room ranking type as three swipeable pages for today, this week and total, each a
 * RoomRankRoomInsideDataFragment built with the same rank type and sub-type 0, 1 or 2. The rank
 * type arrives in the arguments bundle and is read before initiate builds the pages. It also
 * selects the analytics event that a tab click reports. Radio-button clicks move the pager, and
 * pager swipes check the matching radio button, so the two always agree.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankListBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;

@LayoutId(R.layout.fragment_room_rank_list)
public class RoomRankListFragment extends BaseBindingFragment<FragmentRoomRankListBinding> {

    public static RoomRankListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        RoomRankListFragment fragment = new RoomRankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentPagerAdapter pagerAdapter;

    private int rankType;

    @Override
    protected void onInitArguments(Bundle b) {
        super.onInitArguments(b);

        // Reads the same "type" key that newInstance writes. With no bundle, rankType stays 0.
        if (b != null) {
            rankType = b.getInt("type");
        }
    }

    @Override
    public void initiate() {
        // The page index maps to both sub-type and button: 0 is day, 1 is week and 2 is all.
        // onPageSelected and onClick both rely on this order.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(rankType, 0));
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(rankType, 1));
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(rankType, 2));
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so each page still gets setUserVisibleHint
        // when it becomes current. The inner pages use that call to report their page event and
        // load data on first view.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every neighbour among three pages, so all pages stay alive and keep
        // their loaded lists when swiped away.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.dayRadioButton.setOnClickListener(this);
        mBinding.weekRadioButton.setOnClickListener(this);
        mBinding.allRadioButton.setOnClickListener(this);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setChecked does not fire the buttons' click listeners, so a swipe checks the
                // button without reporting a tab event through onClick.
                switch (position) {
                    case 0:
                        mBinding.dayRadioButton.setChecked(true);
                        break;
                    case 1:
                        mBinding.weekRadioButton.setChecked(true);
                        break;
                    case 2:
                        mBinding.allRadioButton.setChecked(true);
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.day_radio_button:
                mBinding.viewPager.setCurrentItem(0);
                // Rank type 1 reports under wealth_list and rank type 0 under charm_list; any
                // other type only moves the pager. Example: rankType 0 with the week button
                // selects page 1 and reports cl_week.
                if (rankType == 1) {
                    StatisticPointUtils.reportEventWithDuration("g_room","wealth_list","wl_today",1,"0");
                } else if (rankType == 0) {
                    StatisticPointUtils.reportEventWithDuration("g_room","charm_list","cl_today",1,"0");
                }
             break;

            case R.id.week_radio_button:
                mBinding.viewPager.setCurrentItem(1);
                if (rankType == 1) {
                    StatisticPointUtils.reportEventWithDuration("g_room","wealth_list","wl_week",1,"0");
                } else if (rankType == 0) {
                    StatisticPointUtils.reportEventWithDuration("g_room","charm_list","cl_week",1,"0");
                }
             break;

            case R.id.all_radio_button:
                mBinding.viewPager.setCurrentItem(2);
                if (rankType == 1) {
                    StatisticPointUtils.reportEventWithDuration("g_room","wealth_list","wl_total",1,"0");
                } else if (rankType == 0) {
                    StatisticPointUtils.reportEventWithDuration("g_room","charm_list","cl_total",1,"0");
                }
            default:
                break;
        }
    }
}
