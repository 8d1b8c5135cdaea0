/*
 * Builds a pager of moment-list pages for one plaza and relays hidden-state changes, activity
 * results and refresh requests to the page currently shown. The tag types come from the "plaza"
 * argument. The pager is created in code with a generated view id, and that id is saved in the
 * instance state so that after recreation the same id finds the pages the child fragment manager
 * restored. onCreateView fills fragments and viewPager; each relay method first checks viewPager
 * for null and the current index against the list.
 */
package com.mellador.siyu.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.mellador.siyu.circle.CircleTabHelper;
import com.mellador.siyu.circle.view.ToggleListener;

/**
 * A page of the circle tab holding moment lists by tag type: plaza 1 (发现) shows recommended,
 * latest and video moments, plaza 2 (交友) nearby moments.
 */
public class CirclePlazaFragment extends Fragment implements ToggleListener {

    /**
     * Rebuilt on every onCreateView, in the same order as the tag types, so a pager position is
     * also an index into this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Zero means no id yet; once set it is kept for the fragment's life and written to the saved
     * state.
     */
    private int pagerId;

    public static CirclePlazaFragment newInstance(int plaza) {
        CirclePlazaFragment fragment = new CirclePlazaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("plaza", plaza);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int[] tagTypes() {
        // A missing bundle or key counts as plaza 1.
        int plaza = getArguments() == null ? 1 : getArguments().getInt("plaza", 1);
        // Only 2 gives the single nearby tab (15); any other value, e.g. 3, gives the three tabs
        // 2, 4 and 13.
        return plaza == 2 ? new int[]{15} : new int[]{2, 4, 13};
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_circle_plaza, container, false);
        int[] types = tagTypes();
        String[] titles = new String[types.length];
        fragments.clear();
        // The restored id is read only when none is set yet, so a view recreated on the same
        // instance keeps its id.
        if (pagerId == 0 && savedInstanceState != null) {
            pagerId = savedInstanceState.getInt("pager_id", 0);
        }
        if (pagerId == 0) {
            pagerId = View.generateViewId();
        }
        for (int i = 0; i < types.length; i++) {
            // Pages the child fragment manager restored are stored under a tag that holds the
            // pager id and position, e.g. "android:switcher:<id>:0". Reusing a found page avoids
            // creating a second copy next to the restored one.
            Fragment page = getChildFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + i);
            fragments.add(page != null ? page : CirclePlazaChildFragment.newInstance(types[i]));
            titles[i] = CircleTabHelper.getInstance().getTabName(types[i]);
        }
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(pagerId);
        root.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The limit equals the page count, e.g. 3 for plaza 1, so every page stays alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(types.length);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pager_id", pagerId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A page not attached yet reports its own visibility when it resumes.
        if (viewPager != null && viewPager.getCurrentItem() < fragments.size() && fragments.get(viewPager.getCurrentItem()).isAdded()) {
            // Only the current page is told; other pages get no call here.
            fragments.get(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    /** A page (a BaseFragment) starts a screen for a result through its parent: the result goes back to the page shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewPager != null && viewPager.getCurrentItem() < fragments.size()) {
            // Unlike onHiddenChanged, this does not check isAdded before forwarding.
            fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onToggle(boolean enable, int level) {
    }

    /** Refreshes the list on show. */
    @Override
    public void refresh() {
        // Pages that do not implement ToggleListener are skipped silently.
        if (viewPager != null && viewPager.getCurrentItem() < fragments.size()
                && fragments.get(viewPager.getCurrentItem()) instanceof ToggleListener) {
            ((ToggleListener) fragments.get(viewPager.getCurrentItem())).refresh();
        }
    }
}
