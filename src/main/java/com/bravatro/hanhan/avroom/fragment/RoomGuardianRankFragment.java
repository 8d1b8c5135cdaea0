/*
 * Shows three guardian ranking tabs in a view pager with a tab strip. Titles and pages are built
 * in matching order. Each page is a RoomRankRoomInsideDataFragment created with its own first
 * argument and the same second argument, 2.
 */
package com.bravatro.hanhan.avroom.fragment;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentGuardianRankBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_guardian_rank)
public class RoomGuardianRankFragment extends BaseVmFragment<FragmentGuardianRankBinding, BaseViewModel>{

    private String[] getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("黄金守护榜");
        titles.add("白银守护榜");
        titles.add("财富总榜");
        return titles.toArray(new String[titles.size()]);
    }

    /**
     * The order must match getTitles index by index, since both lists are paired by position:
     * first argument 3 with the first title, 4 with the second, 1 with the third.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 黄金守护
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(3,2));
        // 白银守护
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(4,2));
        // 财富总榜
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(1,2));
        return fragments;
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * The off-screen limit is the size of a freshly built list, 3, so all three pages stay loaded
     * while the user switches tabs.
     */
    @Override
    public void initiate() {
        ((FragmentGuardianRankBinding)getBinding()).viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),
                getFragments(), getTitles()));
        ((FragmentGuardianRankBinding)getBinding()).viewPager.setOffscreenPageLimit(getFragments().size());
        ((FragmentGuardianRankBinding)getBinding()).tabLayout.setViewPager(((FragmentGuardianRankBinding)getBinding()).viewPager,
                getTitles());
    }
}
