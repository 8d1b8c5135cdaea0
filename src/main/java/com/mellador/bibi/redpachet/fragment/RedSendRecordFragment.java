/*
 * Shows the list of red packets the current user has sent, and mirrors the received-records
 * screen. initiate sets up an empty-state view and a RedSendAdapter on the recycler view, then
 * starts the view model's first load. A failed load or an empty result attaches the empty view.
 * The load subscription is disposed in onDestroy, and a statistic event is logged each time the
 * page opens.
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
import com.mellador.bibi.redpachet.adapter.RedSendAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedSendRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * 打开红包记录-发出的红包
 */
@LayoutId(R.layout.fragment_red_record)
public class RedSendRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedSendRecordVm> {
    private RedSendAdapter adapter;
    /**
     * Kept only so onDestroy can cancel the load started in initiate.
     */
    private Disposable disposable;
    private NoDataView emptyView;

    @Override
    public void initiate() {
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.img_packet_empty);
        emptyView.setText(getString(R.string.not_send_red), getResources().getColor(R.color.color_8c8c8c));
        // Uses the send-record item layout; the numeric argument is passed to the adapter
        // unchanged.
        adapter = new RedSendAdapter(R.layout.item_red_send_record, 73);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
        // The side-effect operators run only because of the subscribe() at the end, which starts
        // the request.
        disposable = getViewModel().loadData(false).doOnError(e -> {
            if (e != null) adapter.setEmptyView(emptyView);
        }).doOnSuccess(list -> {
            // An empty success is treated like a failure and shows the same empty view.
            if (ListUtils.isEmpty(list)) adapter.setEmptyView(emptyView);
        }).subscribe();

        StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check allows a destroy that happens before initiate ever assigned the
        // subscription.
        if (disposable != null) disposable.dispose();
    }

    @Override
    protected RedSendRecordVm creatModel() {
        return new RedSendRecordVm();
    }
}
