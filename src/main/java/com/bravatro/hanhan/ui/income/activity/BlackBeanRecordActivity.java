/*
 * Shows black bean records as two swipeable tabs, one for income and one for settlement, each
 * backed by its own fragment in a ViewPager. A title bar text action opens the rules page in the
 * shared web view activity. init() sets the title, adds that action, fills the fragment list in
 * the same order as the titles and hands both to the adapter and then to the tab strip.
 */
package com.bravatro.hanhan.ui.income.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivitySilverBeanRecordBinding;
import com.bravatro.hanhan.ui.income.fragment.BlackBeanIncomeFragment;
import com.bravatro.hanhan.ui.income.fragment.BlackBeanSettleFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the silver bean record layout and its binding type, so the titleBar, viewPager and
 * tabLayout views come from that shared layout.
 */
@LayoutId(R.layout.activity_silver_bean_record)
public class BlackBeanRecordActivity extends BaseVmActivity<ActivitySilverBeanRecordBinding, BaseViewModel> {

    /**
     * Paired with fragments by index: the first title labels BlackBeanIncomeFragment and the
     * second labels BlackBeanSettleFragment, so both must keep the same order and length.
     */
    private final String[] titles = { "黑豆收入", "黑豆支出" };
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("黑豆记录");

        mBinding.titleBar.addAction(new TitleBar.TextAction("常见问题") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(BlackBeanRecordActivity.this, UriProvider.getRules());
            }
        });

        fragments.add(new BlackBeanIncomeFragment());
        fragments.add(new BlackBeanSettleFragment());

        // The adapter and the tab strip both get the same titles array, so the tab labels and the
        // page titles stay in step.
        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }

}
