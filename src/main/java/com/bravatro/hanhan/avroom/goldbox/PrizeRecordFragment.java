/*
 * Shows a paged list of PrizeInfo records from PrizeRecordVm in a RecyclerView, with swipe to
 * refresh and load more. initiate builds the view model from the arguments set by newInstance,
 * binds it to the layout and requests the first load. Each load ends by showing the no data state
 * or hiding the status view, depending on how many items the view model holds. A
 * RefreshPrizeRecordEvent on RxBus reloads the list, through a subscription bound to the
 * fragment's lifecycle.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class PrizeRecordFragment extends BaseBindingFragment<FragmentRecyclerViewBindNoBgBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private PrizeRecordVm mViewModel;
    private BaseAdapter<PrizeInfo> mAdapter;

    private void loadData(boolean isLoadMore) {
        mViewModel.loadData(isLoadMore)
                .compose(bindToLifecycle()).doFinally(() -> {
            if (mViewModel.loadData.size() == 0) {
                showNoData();
            } else {
                hideStatus();
            }
        }).subscribe();
    }

    /**
     * These keys must match the ones read in initiate.
     */
    public static PrizeRecordFragment newInstance(String type, int boxType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("boxType", boxType);
        PrizeRecordFragment fragment = new PrizeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initiate() {
        Bundle arguments = getArguments();
        // Without arguments, initiate returns before the view model, adapter and listeners are set
        // up.
        if (arguments == null) return;
        // Missing keys fall back to "time" and a box type of -1.
        String type = arguments.getString("type", "time");
        int boxType = arguments.getInt("boxType", -1);
        mViewModel = new PrizeRecordVm(type, boxType);
        mAdapter = new BaseAdapter<>(R.layout.list_item_price_record, 61);
        mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getActivity(), ""));
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        loadData(false);
        // The load more listener is attached after the first load has been requested.
        mAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);

        RxBus.getInstance().toObservable(RefreshPrizeRecordEvent.class)
                .compose(bindToLifecycle())
                .subscribe((Consumer<RefreshPrizeRecordEvent>) refreshHeadwear -> {
                    loadData(false);
                });
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onReloadData() {
        loadData(false);
        // The loading state is shown after the reload has been started.
        showLoading();
    }
}
