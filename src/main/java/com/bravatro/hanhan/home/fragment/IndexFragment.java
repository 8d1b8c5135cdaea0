/*
 * Home fragment that shows three child pages in a ViewPager under a tab indicator, with a search
 * image and a container that teenager mode hides. initiate builds or reuses the pages, connects
 * the navigator and the pager, and applies the cached user's teenager setting. Tab taps move the
 * pager through onTabItemSelect, and ViewPagerHelper.bind ties the indicator to the pager.
 * scrollToTop and onTeenagerModeChanged can be called from outside and do nothing while mBinding
 * is null.
 */
package com.bravatro.hanhan.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentIndexBinding;
import com.bravatro.hanhan.home.adapter.LazyLoadFragmentPagerAdapter;
import com.bravatro.hanhan.room.adapter.IndicatorTabAdapter;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mellador.siyu.circle.view.ToggleListener;

/**
 * 首页: 热门, 附近 and 广场 pages under one indicator.
 */
@LayoutId(R.layout.fragment_index)
public class IndexFragment extends BaseVmFragment<FragmentIndexBinding, BaseViewModel>
        implements IndicatorTabAdapter.OnTabSelectListener {
    public static final String FRAGMENT_TAG = "IndexFragment";
    /** Order matches the pages built in initiate(). */
    private static final List<String> tabTitles = Arrays.asList("热门", "附近", "广场");

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        List<Fragment> fragments = new ArrayList<>();
        // After recreation the child FragmentManager already holds the restored pages.
        if (getChildFragmentManager().getFragments().size() != 0) {
            // The pages are taken in the order the manager returns them, and the tab titles assume
            // that order.
            fragments = getChildFragmentManager().getFragments();
        } else {
            fragments.add(new IndexHotListFragment());
            fragments.add(NearbyFragment.newInstance("home"));
            fragments.add(new PersonFragment());
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        IndicatorTabAdapter navigatorAdapter = new IndicatorTabAdapter(tabTitles);
        // Tab taps come back to onTabItemSelect, which moves the pager.
        navigatorAdapter.setOnTabSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        // 10 dp on each side, converted to pixels for the screen density.
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        mBinding.contentPager.setAdapter(new LazyLoadFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // With 3 tabs the limit is 3, more than the largest distance between any two pages (2), so
        // no page is destroyed once it has been created.
        mBinding.contentPager.setOffscreenPageLimit(tabTitles.size());
        // Opens on the first tab, 热门, even after recreation.
        mBinding.contentPager.setCurrentItem(0);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.contentPager);
        // Hands this fragment to the layout as its click listener; onClick below reacts only to
        // firstImage.
        mBinding.setClickListener(this);
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached user the container keeps its layout visibility; otherwise the stored
        // teenager setting is applied at once.
        if (userInfo != null) {
            onTeenagerModeChanged(userInfo.isTeenagerModeOpen());
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first.
        super.onClick(v);
        if (v == mBinding.firstImage) {
            HomeSearchActivity.start(mContext);
        }
    }

    @Override
    public void onTabItemSelect(int position) {
        mBinding.contentPager.setCurrentItem(position);
    }

    /**
     * Called by MainActivity when the home tab is tapped again: the current page goes back to
     * its top and reloads.
     */
    public void scrollToTop() {
        // Guards against a call before the binding exists.
        if (mBinding == null) {
            return;
        }
        int position = mBinding.contentPager.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Assumes the child fragment index equals the page index. Example: on page 1 with three
        // children, fragments.get(1) is refreshed if it implements ToggleListener; position 3
        // against a list of 3 is skipped by the bounds check.
        if (position < fragments.size() && fragments.get(position) instanceof ToggleListener) {
            ((ToggleListener) fragments.get(position)).refresh();
        }
    }

    /**
     * Teenager mode hides the room and user lists.
     */
    public void onTeenagerModeChanged(boolean open) {
        if (mBinding == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the container takes no space while the mode is on.
        mBinding.normalContainer.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
