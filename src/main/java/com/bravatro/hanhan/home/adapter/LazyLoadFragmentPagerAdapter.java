/*
 * Serves pages from a given list of fragments; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * current page reaches the resumed state while the others stop at started, so a page can wait for
 * onResume to load.
 */
package com.bravatro.hanhan.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 懒加载的Fragment的适配器
 */
public class LazyLoadFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;


    public LazyLoadFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance held in the list, which is kept by reference rather than
        // copied.
        return fragments.get(position);
    }
}
