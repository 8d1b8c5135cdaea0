/*
 * Shows bill records loaded once through BillVm with queryType 1 and type 1, using the
 * item_silver_gold_record layout. initiate configures the view model, adapter and no-data view,
 * then subscribes to loadData; onDestroy disposes the subscription.
 */
package com.bravatro.hanhan.ui.income.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.hanhan.databinding.FragmentSilverRecordBinding;
import com.bravatro.hanhan.ui.income.viewmodel.BillVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.fragment_silver_record)
public class SilverExchangeGoldFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {

    private BillSilverRecordAdapter mAdapter;
    private Disposable mDisposable;
    private NoDataView mNoDataView;

    @Override
    public void initiate() {
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.content_empty);
        mNoDataView.setText(getString(R.string.not_record), getResources().getColor(R.color.color_8c8c8c));
        // queryType 1 is shared with BlackExchangeGoldFragment (type 2) and
        // GoldExchangeGoldFragment (type 4); type 1 picks this list.
        getViewModel().queryType = 1;
        getViewModel().type = 1;
        // Only the item layout differs from the other exchange lists; the second adapter argument
        // stays 9.
        mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_gold_record,9);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The side effects pick the screen. A failure, or a null or empty list, shows the no-data
        // view; records call hideStatus. The empty error consumer keeps failures from reaching
        // RxJava's global error handler.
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
        // Disposing stops late callbacks into the adapter; mDisposable is null if initiate never
        // ran.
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
