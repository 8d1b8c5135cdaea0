/*
 * Pages through a caller-supplied list of fragments. Page i is list element i, and the page count
 * is the list size, so the list must not be null.
 */
package com.bravatro.hanhan.avroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RoomRankFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference. Changing the list changes the pages only after the pager's adapter is
     * notified.
     */
    private List<Fragment> fragments;

    public RoomRankFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
