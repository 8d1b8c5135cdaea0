/*
 * Shows one list of bill records loaded through BillVm, with queryType and type set on the view
 * model before the request is made. It loads once in init, without paging or a date filter. Failed
 * loads and empty results both show a shared no-data view, and the subscription is disposed in
 * onDestroy.
 */
package com.bravatro.hanhan.bills.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.hanhan.databinding.ActivityBillRecordBinding;
import com.bravatro.hanhan.ui.income.viewmodel.BillVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.activity_bill_record)
public class BillRecordActivity extends BaseVmActivity<ActivityBillRecordBinding, BillVm> {
    private BillSilverRecordAdapter adapter;
    private Disposable disposable;
    /**
     * Built once in init and attached as the adapter's empty view after an error or an empty
     * result.
     */
    private NoDataView emptyView;

    @Override
    protected void init() {
        initTitleBar("账单");
        emptyView = new NoDataView(this);
        emptyView.setIcon(R.drawable.content_empty);
        emptyView.setText(getString(R.string.not_record), getResources().getColor(R.color.color_8c8c8c));
        // Set before loadData is called so that the query uses them.
        getViewModel().queryType = 1;
        getViewModel().type = 3;
        adapter = new BillSilverRecordAdapter(R.layout.item_bill_record, 9);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // The subscription is kept so that onDestroy can cancel a request that is still pending.
        disposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) adapter.setEmptyView(emptyView);
                })
                .doOnSuccess(list -> {
                    if (ListUtils.isEmpty(list)) {
                        adapter.setEmptyView(emptyView);
                    }
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a late result from reaching the adapter after the activity is destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }
}
