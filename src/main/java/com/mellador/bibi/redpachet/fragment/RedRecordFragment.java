/*
 * Shows the list of red packets the current user has received. initiate builds an empty-state view
 * and a RedReceiveAdapter, attaches the adapter to the bound recycler view, then subscribes to the
 * view model's first load. The empty view is attached only when that load fails or yields no
 * items. The subscription is kept in a field so onDestroy can dispose it, and a page statistic
 * event is logged on every initiate.
 */
package com.mellador.bibi.redpachet.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRedRecordBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedReceiveAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedReceiveRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * 打开红包记录-收到的红包
 */
@LayoutId(R.layout.fragment_red_record)
public class RedRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedReceiveRecordVm> {
    private RedReceiveAdapter adapter;
    /**
     * Holds the load subscription from initiate so onDestroy can cancel it; it stays null if
     * initiate never ran.
     */
    private Disposable disposable;
    private NoDataView emptyView;

    @Override
    public void initiate() {
        // Built up front but only shown through adapter.setEmptyView in the load callbacks below.
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.img_packet_empty);
        emptyView.setText(getString(R.string.not_receiver_red), getResources().getColor(R.color.color_8c8c8c));
        // The item layout and the numeric argument go to the adapter as they are.
        adapter = new RedReceiveAdapter(R.layout.item_red_receive_record, 64);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
        // doOnError and doOnSuccess only add side effects; the bare subscribe() is what actually
        // starts the request.
        disposable = getViewModel().loadData(false).doOnError(e -> {
            if (e != null) adapter.setEmptyView(emptyView);
        }).doOnSuccess(list -> {
            // A successful load with no records still needs the empty view, just as a failed one
            // does.
            if (ListUtils.isEmpty(list)) adapter.setEmptyView(emptyView);
        }).subscribe();

        StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
    }

    @Override
    protected RedReceiveRecordVm creatModel() {
        return new RedReceiveRecordVm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending load from calling back into the adapter after the fragment is
        // gone; the null check covers a destroy with no earlier initiate.
        if (disposable != null) disposable.dispose();
    }
}
