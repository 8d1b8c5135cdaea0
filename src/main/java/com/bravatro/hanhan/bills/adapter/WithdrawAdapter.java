/*
 * Pager adapter with a single page, the withdraw bill list fragment, which is created when the
 * pager asks for it.
 */
package com.bravatro.hanhan.bills.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.bills.fragmemt.WithdrawBillsFragment;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public WithdrawAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the cached fragment at this position if the list holds one. Otherwise it returns a
     * new WithdrawBillsFragment for position 0 and null for any other position.
     */
    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        BaseFragment fragment = null;
        if (fragments != null && fragments.size() > 0 && fragments.size() > position) {
            fragment = fragments.get(position);
        }
        if (position == 0 && fragment == null) {
            fragment = new WithdrawBillsFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A single page, so the pager only asks for position 0.
        return 1;
    }
}
