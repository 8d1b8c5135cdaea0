/*
 * Hosts two PublicChatHallMyHistoryMessageFragment pages in a ViewPager, with mentions first and
 * sent messages second, under a two-tab indicator bound to the pager through ViewPagerHelper. Tab
 * clicks reach the pager through onTabClick.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentPublicChatHallMyMesageBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天大厅，我的消息
 */
@LayoutId(R.layout.fragment_public_chat_hall_my_mesage)
public class PublicChatHallMyMessageFragment extends BaseBindingFragment<FragmentPublicChatHallMyMesageBinding> implements CarTabAdapter.OnTabClickListener {

    private PagerDataAdapter pagerAdapter;
    /**
     * Pages are kept in tab order; index 0 must stay the mention list and index 1 the sent list to
     * match the tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static PublicChatHallMyMessageFragment newInstance() {
        return new PublicChatHallMyMessageFragment();
    }

    @Override
    public void onTabClick(int position) {
        // The clicked tab index is used directly as the pager page, so tabs and fragments must
        // have the same order and count.
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initiate() {

        fragments.add(PublicChatHallMyHistoryMessageFragment.newAitMeInstance());
        fragments.add(PublicChatHallMyHistoryMessageFragment.newMySentInstance());

        // TabInfo ids 1 and 2 are set here, but only the list position reaches the pager.
        List<TabInfo> tabs = new ArrayList<>(2);
        tabs.add(new TabInfo(1, "@我的"));
        tabs.add(new TabInfo(2, "我发出的"));

        CarTabAdapter tabNavigatorAdapter = new CarTabAdapter(mContext, tabs, ScreenUtil.dip2px(15));
        tabNavigatorAdapter.setIndicatorColor(ContextCompat.getColor(mContext, R.color.color_08cfd4));
        tabNavigatorAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        tabNavigatorAdapter.setNormalColor(ContextCompat.getColor(mContext, R.color.white_transparent_65));
        tabNavigatorAdapter.setRoundRadius(2);
        tabNavigatorAdapter.setLineHeight(4);
        tabNavigatorAdapter.setLineWidth(17);
        tabNavigatorAdapter.setTextSize(15);
        tabNavigatorAdapter.setTabClickListener(this);

        CommonNavigator topNavigator = new CommonNavigator(mContext);
        // Adjust mode with 80 dp of padding on each side places the two tabs in the middle band of
        // the bar.
        topNavigator.setAdjustMode(true);
        topNavigator.setLeftPadding(UIUtil.dip2px(mContext, 80));
        topNavigator.setRightPadding(UIUtil.dip2px(mContext, 80));
        topNavigator.setAdapter(tabNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(topNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        // The child fragment manager owns the page fragments, so they follow this fragment's
        // lifecycle.
        pagerAdapter = new PagerDataAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
    }


}
