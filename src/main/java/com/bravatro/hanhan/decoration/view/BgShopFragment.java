/*
 * Shows a paged three-column grid of room backgrounds inside DecorationStoreActivity and passes
 * the user's choice back to that activity. initiate binds the BgVm to the layout and wires a
 * BgAdapter to it. Tapping a cell selects its BgInfo, tapping a child view asks the activity for a
 * preview, and refresh or scroll-to-end calls loadBgData. When the page becomes visible, it
 * switches the activity to tab 3 and sends the current selection again.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.BgAdapter;
import com.bravatro.hanhan.decoration.viewmodel.BgVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class BgShopFragment extends BaseVmFragment<FragmentRexylerviewBindBinding, BgVm> {

    /**
     * Set in onAttach and null before that, which is why setUserVisibleHint checks it.
     */
    private DecorationStoreActivity decorationActivity;
    private BgAdapter bgAdapter;

    /**
     * Only position 2 makes the first load mark the page visible; uid is passed to the view model
     * in initiate.
     */
    public static BgShopFragment newInstance(int position, String uid) {
        BgShopFragment bgShopFragment = new BgShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        bgShopFragment.setArguments(bundle);
        return bgShopFragment;
    }

    @Override
    public void initiate() {
        getViewModel().setType(getArguments().getString("uid"));
        mBinding.setViewModel(getViewModel());
        bgAdapter = new BgAdapter(R.layout.item_bg, 7);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // notifyDataSetChanged redraws every cell, so the old selection loses its highlight as
            // well.
            bgAdapter.setSelectedPosition(position);
            bgAdapter.notifyDataSetChanged();
            decorationActivity.selectBackground((BgInfo) bgAdapter.getData().get(position));
        });
        bgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            decorationActivity.showBackgroundPreview(bgAdapter.getItem(position));
        });
        bgAdapter.setOnLoadMoreListener(() -> {
            loadBgData(true, false);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadBgData(false, false);
        });
        mBinding.recyclerView.setAdapter(bgAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int dip2px = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(dip2px, dip2px, true));
        // The first load replaces the list. At position 2 the page also reports itself visible
        // once data arrives, so the activity gets a background to select.
        loadBgData(false, getArguments().getInt("position") == 2);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        decorationActivity = (DecorationStoreActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && decorationActivity != null) {
            decorationActivity.setSelectedTab(3);
            // With an empty list there is no item to report, so only the tab changes.
            if (!ListUtils.isEmpty(bgAdapter.getData())) {
                decorationActivity.selectBackground(bgAdapter.getData().get(bgAdapter.getSelectedPosition()));
            }
        }
    }

    @Override
    protected BgVm creatModel() {
        return new BgVm();
    }

    // Once the data arrives, report this page as visible when requested
    private void loadBgData(boolean isLoadMore, boolean setUserVisible) {
        // Because this uses doOnSuccess, a failed load never raises the visibility hint;
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        getViewModel().loadData(isLoadMore).compose(bindToLifecycle()).doOnSuccess(backgrounds -> {
            if (setUserVisible) setUserVisibleHint(true);
        }).subscribe();
    }
}
