/*
 * Supplies ViewPager pages from a fragment list given by the caller, using
 * FragmentStatePagerAdapter, which can drop and rebuild page state as pages move off screen.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerDataAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public PagerDataAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the list by reference, so getCount and getItem read it as it is at call time.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0 to size minus 1, or List.get throws.
        return fragments.get(position);
    }


}
