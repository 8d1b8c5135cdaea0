/*
 * Shows silver bean records as two tabs, income records and settlement records, each a fragment in
 * a ViewPager. A title bar text action opens the rules page in the shared web view activity.
 * init() sets the title, adds that action, fills the fragment list in title order and gives both
 * to the adapter and then to the tab strip.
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
import com.bravatro.hanhan.ui.income.fragment.SilverBeanIncomeFragment;
import com.bravatro.hanhan.ui.income.fragment.SilverBeanSettleFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_silver_bean_record)
public class SilverBeanRecordActivity extends BaseVmActivity<ActivitySilverBeanRecordBinding, BaseViewModel> {

    /**
     * Paired with fragments by index: SilverBeanIncomeFragment takes the first title and
     * SilverBeanSettleFragment the second, so both must keep the same order.
     */
    private final String[] titles = { "收入记录", "结算记录" };
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("银豆记录");

        // Tapping this text action opens UriProvider.getRules(), the same page the black bean
        // record screen opens.
        mBinding.titleBar.addAction(new TitleBar.TextAction("常见问题") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(SilverBeanRecordActivity.this, UriProvider.getRules());
            }
        });

        fragments.add(new SilverBeanIncomeFragment());
        fragments.add(new SilverBeanSettleFragment());

        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }

}
