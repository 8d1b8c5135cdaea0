/*
 * Builds a tabbed pager of silver-bean income lists, one SilverBeanIncomeDetailFragment per type.
 * Tabs and pages line up by index through one shared titles array.
 */
package com.bravatro.hanhan.ui.income.fragment;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentSilverBeanIncomeBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_silver_bean_income)
public class SilverBeanIncomeFragment extends BaseVmFragment<FragmentSilverBeanIncomeBinding, BaseViewModel> {

    /**
     * The five titles match the fragments added in initiate, in order: room gifts, private-message
     * gifts, post gifts, red-packet income and activity income.
     */
    private final String[] titles = {"房间收礼", "私信收礼", "动态收礼", "红包收入", "活动收入"};

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        // Types 1, 2, 3, 5 and 6 are used. Type 4 is absent because SilverBeanSettleFragment uses
        // it with the same queryType.
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(1));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(2));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(3));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(5));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(6));

        // The child fragment manager keeps the pages owned by this fragment, and the tab layout
        // takes the same titles array as the pager.
        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        getBinding().slidingTabLayout.setViewPager(getBinding().viewPager,titles);
    }


}
