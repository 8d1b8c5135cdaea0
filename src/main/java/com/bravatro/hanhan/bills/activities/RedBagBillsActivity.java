/*
 * Shows red packet records from getRedBagBills as a paged list of 50 per request. initData wires
 * the adapter and load-more, loadData fetches the current page, and showRedBagBills flattens
 * date-grouped RedBagInfo lists into type-2 rows. The inherited page counter links them: load-more
 * raises it, and a page 1 response resets billItems.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.RedBagBillsAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.xchat_android_core.bills.bean.RedBagListInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@LayoutId(R.layout.activity_bills)
public class RedBagBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    @Override
    protected void initData() {
        super.initData();
        // The adapter shares billItems, so the clear and setNewData on page 1 act on this same
        // list.
        adapter = new RedBagBillsAdapter(billItems);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page is raised before fetching, so the response handler sees the page that
                // was requested.
                page++;
                loadData();
            }
        }, recyclerView);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        showLoading();
        // The loading indicator is shown before the first request so the screen is not blank while
        // it runs.
        loadData();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void loadData() {
        // 50 rows per page, the same number used for the short-page test below.
        BillModel.get().getRedBagBills(page, 50, time )
                .compose(bindToLifecycle()).subscribe(( data,  throwable) -> {
            // Errors go to onLoadFailed either from the throwable or from the response's error
            // text. If data and throwable are both null, nothing is done.
            if (throwable != null) {
                onLoadFailed(throwable.getMessage());
            } else if (data != null && data.isSuccess()) {
                showRedBagBills(data.getData());
            } else if (data != null) {
                onLoadFailed(data.getError());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate, once the base activity has set up its views.
        initTitleBar(getString(R.string.bill_red));
    }

    public void showRedBagBills(RedBagListInfo redBagBillsInfo) {
        // The spinner is stopped first, so a null payload still ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (redBagBillsInfo == null) return;
        // Page 1 clears and rebinds billItems. Later pages only close the current load-more cycle.
        if (page == 1) {
            hideStatus();
            billItems.clear();
            adapter.setNewData(billItems);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<RedBagInfo>>> list = redBagBillsInfo.getBillList();
        if (!list.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            List<BillItemEntity> entities = new ArrayList<>();
            int position = billItems.size();
            for (int i = 0; i < list.size(); i++) {
                Map<String, List<RedBagInfo>> map = list.get(i);
                for (String date : map.keySet()) {
                    List<RedBagInfo> redbagInfos = map.get(date);
                    // Null or empty lists for a date are skipped, and every other record becomes
                    // one row tagged with its date key.
                    if (ListUtils.isListEmpty(redbagInfos)) continue;
                    for (RedBagInfo redbagInfo : redbagInfos) {
                        BillItemEntity entity = new BillItemEntity(2);
                        entity.mRedBagInfo = redbagInfo;
                        entity.time = date;
                        entities.add(entity);
                    }
                }
            }
            // The two checks exclude each other. With 0 rows on page 1, load-more is only disabled
            // and loadMoreEnd is not called. With 30 rows on page 2, neither branch runs and
            // load-more stays enabled.
            if (entities.size() < 50 && page == 1) {
                adapter.setEnableLoadMore(false);
            } else if (entities.isEmpty()) {
                adapter.loadMoreEnd(true);
            }
            // Rows are appended even when none were built. On a later page with no rows, load-more
            // is ended first.
            adapter.addData(entities);
        } else {
            // An empty bill list shows the no-data message only on page 1. Later pages just end
            // load-more.
            if (page == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }
}
