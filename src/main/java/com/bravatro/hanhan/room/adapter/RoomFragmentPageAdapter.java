/*
 * Serves a caller-supplied fragment list to a ViewPager by index, one page per element. The list
 * is stored as given and must not be null, since getCount reads its size.
 */
package com.bravatro.hanhan.room.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RoomFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public RoomFragmentPageAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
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
