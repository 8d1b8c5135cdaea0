/*
 * Supplies a fixed list of Fragment pages and their titles to a ViewPager; the list is used as
 * given, and release drops it, after which the pager sees zero pages.
 */
package com.bravatro.hanhan.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 页面 + 标题的 ViewPager 适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private final CharSequence[] titles;

    public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // This behaviour keeps the older setUserVisibleHint calls for the page that becomes
        // visible.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 页面销毁时放开对各 Fragment 的引用
     */
    public void release() {
        fragments = null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages: with three titles, position 3 gets null.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
