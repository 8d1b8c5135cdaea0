/*
 * Shows a list of bill records loaded through BillVm with queryType 3 and type 2, under a header
 * that displays an RMB total. The total does not come from the load. It arrives as a
 * BlackSettleTotal event on RxBus, which showHeadView turns into the header text. The bus
 * subscription ends with the fragment lifecycle; the load subscription is disposed in onDestroy.
 */
package com.bravatro.hanhan.ui.income.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.hanhan.databinding.FragmentSilverRecordBinding;
import com.bravatro.hanhan.ui.income.event.BlackSettleTotal;
import com.bravatro.hanhan.ui.income.viewmodel.BillVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.fragment_silver_record)
public class BlackBeanSettleFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {

    private BillSilverRecordAdapter mAdapter;
    private Disposable mDisposable;
    private NoDataView mNoDataView;
    /**
     * Inflated once in initiate and reused by every showHeadView call.
     */
    private View headerView;

    /**
     * Called for each BlackSettleTotal event: it attaches the shared header to the adapter and
     * writes the total, formatted by NumberUtils.formatDouble, into tv_total.
     */
    private void showHeadView(double rmb) {
        mAdapter.addHeaderView(headerView);
        ((TextView) headerView.findViewById(R.id.tv_total)).setText(NumberUtils.formatDouble(rmb));
    }

    @Override
    public void initiate() {
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.content_empty);
        mNoDataView.setText(getString(R.string.not_record), getResources().getColor(R.color.color_8c8c8c));
        getViewModel().queryType = 3;
        // Type 2 separates these records from BlackBeanIncomeFragment, which uses the same
        // queryType with type 1.
        getViewModel().type = 2;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_record_out,9);
        // Inflated with no parent, so the adapter supplies its layout params when the view is
        // added as a header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_black_settle, null, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // bindToLifecycle ends this subscription with the fragment. observeOn moves delivery to
        // the main thread, because showHeadView changes views and events may be posted from any
        // thread.
        RxBus.getDefault().toObservable(BlackSettleTotal.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blackSettleTotal -> showHeadView(blackSettleTotal.getTotalRmb()));
        // A failure, or a null or empty result, shows the no-data view, and records call
        // hideStatus. The empty error consumer keeps failures away from RxJava's global error
        // handler.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(silverGoldRecordInfos -> {
                    if (ListUtils.isListEmpty(silverGoldRecordInfos)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                    }
                })
                .subscribe(silverGoldRecordInfos -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        // Disposing the load stops callbacks into the adapter after destruction; the RxBus
        // subscription is ended separately by bindToLifecycle.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }
}
