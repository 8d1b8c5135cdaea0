/*
 * Lists the records returned by getGemBills as a paged list of 50 per request, following the same
 * initData, loadData and show flow as the other bill screens. The inherited page counter is raised
 * by load-more and reset by page 1 responses. showGemBills also switches the root background: it
 * is transparent once rows arrive and colored when page 1 is empty.
 */
package com.bravatro.hanhan.bills.activities;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.GemRecordAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@LayoutId(R.layout.activity_bills)
public class GemBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    @Override
    protected void init() {
        super.init();
        // The title is set in init after the base init, not in onCreate.
        initTitleBar("碎钻自动转入记录");
    }

    @Override
    protected void initData() {
        super.initData();

        // The adapter wraps billItems, so clearing that list on page 1 and calling setNewData
        // rebinds the same instance.
        adapter = new GemRecordAdapter(billItems);
        // The counter is raised before fetching, so a response is always handled as the page it
        // requested.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        showLoading();
        loadData();
    }

    @Override
    protected void loadData() {
        // The page size of 50 must match the short-page check in showGemBills.
        BillModel.get().getGemBills(page, 50, time)
                .compose(bindToLifecycle()).subscribe(( data,  throwable) -> {
            if (throwable != null) {
                // A thrown error and an unsuccessful response both go to onLoadFailed. A null data
                // with no throwable is ignored.
                onLoadFailed(throwable.getMessage());
            } else if (data != null && data.isSuccess()) {
                showGemBills(data.getData());
            } else if (data != null) {
                onLoadFailed(data.getError());
            }
        });
    }

    public void showGemBills(IncomeListInfo gemBillsInfo) {
        // The spinner stops before the null return, so a null payload still ends a
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (gemBillsInfo == null) return;
        // Page 1 empties and rebinds the list. Later pages only close the running load-more cycle.
        if (page == 1) {
            hideStatus();
            billItems.clear();
            adapter.setNewData(billItems);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<IncomeInfo>>> list = gemBillsInfo.getBillList();
        if (!list.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            // The background is reset here because an earlier empty page 1 may have colored it.
            rootView.setBackgroundResource(R.color.transparent);
            List<BillItemEntity> entities = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, List<IncomeInfo>> map = list.get(i);
                for (String date : map.keySet()) {
                    List<IncomeInfo> gemInfos = map.get(date);
                    // Dates with null or empty lists are skipped, and each remaining record
                    // becomes one type-2 row holding its date.
                    if (ListUtils.isListEmpty(gemInfos)) continue;
                    for (IncomeInfo gemInfo : gemInfos) {
                        BillItemEntity entity = new BillItemEntity(2);
                        entity.mGemInfo = gemInfo;
                        entity.time = date;
                        entities.add(entity);
                    }
                }
            }
            // For example, 20 rows on page 1 means there is nothing more to page, so load-more is
            // turned off.
            if (entities.size() < 50 && page == 1) {
                adapter.setEnableLoadMore(false);
            }
            // No rows can come from a non-empty bill list whose lists are all empty, and load-more
            // is then ended.
            if (entities.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(entities);
            }
        } else {
            if (page == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
                emptyView.setVisibility(View.VISIBLE);
                rootView.setBackgroundResource(R.color.color_2f2587);
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }
}
