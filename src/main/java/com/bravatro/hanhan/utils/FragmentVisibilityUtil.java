/*
 * Forwards ViewPager page changes to the fragments as onHiddenChanged calls: the newly selected
 * page gets false and the previously selected page gets true.
 */
package com.bravatro.hanhan.utils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentVisibilityUtil {

    public static void bindFragmentVisibility(ViewPager viewPager, List<Fragment> fragments) {

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Starts at the pager's item when the listener is bound. The list must line up with
            // pager positions, because get(position) indexes it directly; reselecting the same
            // page is ignored.
            public int currentPosition = viewPager.getCurrentItem();
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (currentPosition == position){
                    return;
                }
                fragments.get(position).onHiddenChanged(false);
                if (currentPosition >= 0){
                    fragments.get(currentPosition).onHiddenChanged(true);
                }
                currentPosition = position;
            }
        });
    }
}
