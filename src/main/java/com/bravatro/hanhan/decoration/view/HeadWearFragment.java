/*
 * Shows headwear in a three-column paged grid and reports the user's pick to the hosting
 * DecorationStoreActivity. HeadWearVm loads pages for the uid from the arguments. Both an item
 * click and becoming the visible pager page call selectHeadWear, and becoming visible also sets
 * the activity's selectedTab to 1. When the store opened on this page (position 1), the first load
 * re-runs the visibility hook so the default selection is reported once items exist.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.HeadWearShopAdapter;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class HeadWearFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {
    private HeadWearVm viewModel;
    private HeadWearShopAdapter shopAdapter;
    private DecorationStoreActivity activity;

    public static HeadWearFragment newInstance(int position, String uid) {
        HeadWearFragment fragment = new HeadWearFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity uses this after a headwear purchase to mark the bought item active.
     */
    public HeadWearShopAdapter getAdapter() {
        return shopAdapter;
    }

    @Override
    public void initiate() {
        viewModel = new HeadWearVm();
        viewModel.setStoreUid(getArguments().getString("uid"));
        mBinding.setViewModel(viewModel);

        shopAdapter = new HeadWearShopAdapter(R.layout.item_head_wear, 33);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old and new positions are both refreshed with payload -1, so only those two
            // cells rebind.
            int previous = shopAdapter.getSelectedPosition();
            shopAdapter.setSelectedPosition(position);

            shopAdapter.notifyItemChanged(previous, -1);
            shopAdapter.notifyItemChanged(position, -1);

            if (activity != null) {
                activity.selectHeadWear(shopAdapter.getData().get(position));
            }
        });

        // Load-more appends the next page and pull-to-refresh reloads from the start; neither
        // re-reports the selection.
        shopAdapter.setOnLoadMoreListener(() -> {
            requestHeadWears(true, false);
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestHeadWears(false, false);
        });

        mBinding.recyclerView.setAdapter(shopAdapter);
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        requestHeadWears(false, getArguments().getInt("position") == 1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        this.activity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (activity != null) {
                activity.setSelectedTab(1);
                // The selected position must fall inside the loaded data; for example, with 5
                // items a selected position of 5 is skipped.
                if (!ListUtils.isEmpty(shopAdapter.getData())
                        && shopAdapter.getData().size() > shopAdapter.getSelectedPosition()) {
                    activity.selectHeadWear(shopAdapter.getData().get(shopAdapter.getSelectedPosition()));
                }
            }
        }
    }

    private void requestHeadWears(boolean isLoadMore, boolean notify) {
        viewModel.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doOnSuccess(headWearInfos -> {
                    // notify is true only for the first request, when the store opened on this
                    // page, so the activity learns the default selection after the items arrive.
                    if (notify) setUserVisibleHint(true);
                })
                .subscribe();
    }
}
