/*
 * Lists gold bean exchange history in three tabs, each a separate fragment in a ViewPager: silver
 * bean use, black bean use and gold exchange. init() sets the title, fills the fragment list in
 * the same order as titles and hands both to the adapter and the tab strip. Unlike the black and
 * silver record screens, it adds no title bar action.
 */
package com.bravatro.hanhan.ui.income.activity;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityGoldBeanRecordBinding;
import com.bravatro.hanhan.ui.income.fragment.BlackExchangeGoldFragment;
import com.bravatro.hanhan.ui.income.fragment.GoldExchangeGoldFragment;
import com.bravatro.hanhan.ui.income.fragment.SilverExchangeGoldFragment;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_gold_bean_record)
public class GoldBeanRecordActivity extends BaseVmActivity<ActivityGoldBeanRecordBinding, BaseViewModel> {

    /**
     * Index i of this array labels fragment i, so adding a tab means adding to both at the same
     * position.
     */
    private final String[] titles = { "银豆消耗记录", "黑豆消耗记录", "兑换金豆记录" };
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("兑换金豆记录");


        fragments.add(new SilverExchangeGoldFragment());
        fragments.add(new BlackExchangeGoldFragment());
        fragments.add(new GoldExchangeGoldFragment());

        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }
}
