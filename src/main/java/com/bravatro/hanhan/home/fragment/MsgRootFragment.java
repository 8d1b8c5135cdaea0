/*
 * Hosts a two-page message area: a tab indicator bound to a ViewPager whose pages are a message
 * list and a contacts list. initiate builds the pages, wires the indicator, the pager and the
 * click listener, and shows a one-time tip row. Tab taps, page swipes and button clicks all go
 * through this class: tab taps move the pager, page changes send statistics events, and the clean
 * button asks the message page to clear its unread counts.
 */
package com.bravatro.hanhan.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentMsgRootBinding;
import com.bravatro.hanhan.home.adapter.LazyLoadFragmentPagerAdapter;
import com.bravatro.hanhan.room.adapter.IndicatorTabAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@LayoutId(R.layout.fragment_msg_root)
public class MsgRootFragment extends BaseVmFragment<FragmentMsgRootBinding, BaseViewModel> implements IndicatorTabAdapter.OnTabSelectListener {
    /**
     * Tab order must match the order in which initiate adds the pages: index 0 is the message page
     * and index 1 is the contacts page.
     */
    private static final List<String> tabTitles = Arrays.asList("消息", "联系人");

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        List<Fragment> fragments = new ArrayList<>();
        getChildFragmentManager().getFragments();
        // When the child fragment manager already holds fragments, for example after the fragment
        // is recreated, those instances are reused so that duplicate pages are not created.
        if (getChildFragmentManager().getFragments().size() != 0) {
            fragments = getChildFragmentManager().getFragments();
        } else {
            MsgFragment msgFragment = new MsgFragment();
            ContactsFragment contactsFragment = ContactsFragment.Companion.newInstance(false, 0);
            fragments.add(msgFragment);
            fragments.add(contactsFragment);
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        IndicatorTabAdapter navigatorAdapter = new IndicatorTabAdapter(tabTitles);
        navigatorAdapter.setOnTabSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(new LazyLoadFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // With two tabs this keeps both pages alive offscreen, so switching tabs does not rebuild
        // either page.
        mBinding.viewPager.setOffscreenPageLimit(tabTitles.size());
        mBinding.viewPager.setCurrentItem(0);
        // Binds the indicator to the pager so that swipes move the highlighted tab. Tab taps come
        // back through onTabItemSelect.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so each page change sends exactly one event.
                if (position == 0) {
                    StatisticPointUtils.reportEventWithDuration("t_chat_w", "news", "message", 1, "0");
                } else if (position == 1) {
                    StatisticPointUtils.reportEventWithDuration("t_chat_w", "news", "contact_person", 1, "0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        showCleanTip();

        mBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_clean_unread_msg) {
            // Reads the live child fragments. It acts only if the first one is a MsgFragment, and
            // does nothing before any page exists.
            if (getChildFragmentManager().getFragments().size() != 0) {
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                if (fragments.get(0) instanceof MsgFragment) {
                    ((MsgFragment) fragments.get(0)).clearAllUnreadMsg();
                    StatisticPointUtils.reportEventWithDuration("t_chat_w", "news", "empty_message", 1, "0");
                }
            }
        } else if (id == R.id.iv_close_toast) {
            mBinding.constraintRoot.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTabItemSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reports only when the fragment becomes shown, not when it is hidden.
            StatisticPointUtils.reportEventWithDuration("home_b_b", "news", "", 0, "0");
        }
    }

    private void showCleanTip() {
        // The preference defaults to true, so the tip row shows on the first run. The flag is then
        // stored as false, and every later initiate hides the row.
        if (SharedPreferenceUtils.get("show_tips_clean_all", true)) {
            mBinding.constraintRoot.setVisibility(View.VISIBLE);
            SharedPreferenceUtils.put("show_tips_clean_all", false);
        } else {
            mBinding.constraintRoot.setVisibility(View.GONE);
        }
    }

}
