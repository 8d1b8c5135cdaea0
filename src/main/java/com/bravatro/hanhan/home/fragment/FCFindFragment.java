/*
 * Hosts a ViewPager under two text tabs, tv_find for page 0 and tv_fc for page 1, which switch
 * pages when tapped. Child fragments already held by the child manager are reused, otherwise the
 * pager starts with a single FindFragment. Page scroll offsets drive the tab scale, text colour
 * and background alpha, and this fragment's hidden state is forwarded to page 1 when that page
 * exists.
 */
package com.bravatro.hanhan.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.ArgbEvaluatorHolder;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_core.statistic.StatUtil;

import java.util.ArrayList;
import java.util.List;

public class FCFindFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;

    private View tabBg;

    private RoomFragmentPageAdapter pageAdapter;

    private TextView tvFind, tvFc;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_new_find;
    }

    @Override
    public void onFindViews() {
        tvFc = mView.findViewById(R.id.tv_fc);
        tvFind = mView.findViewById(R.id.tv_find);
        viewPager = mView.findViewById(R.id.view_pager);
        tabBg = mView.findViewById(R.id.view_tab_bg);
        tvFc.setOnClickListener(this);
        tvFind.setOnClickListener(this);
    }

    @Override
    public void initiate() {
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Reusing the manager's existing children avoids adding a second FindFragment when the
        // fragment is recreated.
        if (getChildFragmentManager().getFragments() != null
                && getChildFragmentManager().getFragments().size() != 0) {
            fragments = getChildFragmentManager().getFragments();
        } else {
            fragments.add(new FindFragment());
        }
        pageAdapter = new RoomFragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // Posted so the heights are measured before use. Setting the pivot at the bottom makes the
        // text scale from its baseline side.
        tvFind.post(() -> {
            tvFind.setPivotY(tvFind.getHeight());
            tvFc.setPivotY(tvFc.getHeight());
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page 1 counts as hidden whenever this fragment is hidden or page 0 is current.
        if (pageAdapter.getCount() > 1) {
            pageAdapter.getItem(1).onHiddenChanged(hidden || viewPager.getCurrentItem() == 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.debug("position=" + position + "positionOffset=" + positionOffset);
        // From position 0, the offset runs from 0 to 1. At 0.5, tvFc scales to (15 + 4.5) / 24 =
        // 0.8125, tvFind to (24 - 4.5) / 24 = 0.8125, the background to alpha 0.5, and both
        // colours are halfway from 0xFF333333 to white.
        if (position != 1){
            tabBg.setAlpha(1 - positionOffset);
            tvFc.setScaleX((15 + 9 * positionOffset) / 24);
            tvFc.setScaleY((15 + 9 * positionOffset) / 24);

            tvFind.setScaleX((24 - 9 * positionOffset) / 24);
            tvFind.setScaleY((24 - 9 * positionOffset) / 24);

            int parseColor = ArgbEvaluatorHolder.eval(positionOffset, 0xFF333333, 0xFFFFFFFF);
            tvFc.setTextColor(parseColor);
            tvFind.setTextColor(parseColor);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            StatUtil.onEvent("find_cutecircle", "发现_萌圈按钮");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 104 reaches the base class. Other results are not passed on.
        if (requestCode == 104) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_find:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_fc:
                viewPager.setCurrentItem(1);
                break;
            default:
        }
    }
}
