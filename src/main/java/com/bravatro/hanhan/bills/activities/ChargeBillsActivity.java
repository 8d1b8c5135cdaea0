/*
 * Shows charge bills for the chosen day, paged 50 at a time, on the shared base list. The title is
 * set in onCreate after super.onCreate. Unlike the gift lists, it makes the date bar transparent
 * once rows arrive, and it shows the date label again when the first page comes back empty.
 * showChargeList flattens day-to-entries maps into rows tagged with their day key, replacing the
 * list on page 1 and appending on later pages.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.adapter.ChargeBillsAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LayoutId(R.layout.activity_bills)
public class ChargeBillsActivity extends BillBaseActivity<ActivityBillsBinding> {
    /**
     * Assigned by initTitleBar from the layout's title_bar.
     */
    private TitleBar titleBar;

    @Override
    protected void initData() {
        // super first: it sets the date label and adds the picker and sticky decoration used by
        // this list.
        super.initData();
        adapter = new ChargeBillsAdapter(billItems);
        // Load-more increments page before loading; onLoadFailed reverts the increment if the
        // request fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);
        RecyclerView.LayoutManager customLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(customLayoutManager);
        recyclerView.setAdapter(adapter);
        showLoading();
        loadData();
    }

    @Override
    public void initTitleBar(String msg) {
        titleBar = (TitleBar) findViewById(com.bravatro.hanhan.R.id.title_bar);
        if (titleBar != null) {
            titleBar.setTitle(msg);
            titleBar.setImmersive(false);
            titleBar.setLeftImageResource(R.drawable.arrow_left);
            titleBar.setLeftClickListener(v -> {
                finish();
            });
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void loadData() {
        BillModel.get().getChargeBills(page, 50, time)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onLoadFailed(throwable.getMessage());
                    } else if (result != null && result.isSuccess()) {
                        showChargeList(result.getData());
                    } else if (result != null) {
                        onLoadFailed(result.getError());
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns.
        initTitleBar("充值账单");
    }

    public void showChargeList(ExpendListInfo expendListInfo) {
        // Stops the pull-to-refresh spinner on every response handled here.
        swipeRefreshLayout.setRefreshing(false);
        if (expendListInfo != null) {
            if (page == 1) {
                hideStatus();
                billItems.clear();
                adapter.setNewData(billItems);
            } else {
                adapter.loadMoreComplete();
            }
            List<Map<String, List<ExpendInfo>>> billList = expendListInfo.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                // A transparent bar once rows exist; the empty branch below restores the colored
                // bar.
                rlDate.setBackgroundResource(R.color.transparent);
                List<BillItemEntity> list = new ArrayList<>();
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<ExpendInfo>> stringListMap = billList.get(i);
                    Iterator<String> iterator = stringListMap.keySet().iterator();
                    while (iterator.hasNext()) {//年月日
                        String next = iterator.next();
                        List<ExpendInfo> expendInfoList = stringListMap.get(next);
                        if (ListUtils.isEmpty(expendInfoList)) {
                            continue;
                        }
                        for (ExpendInfo expendInfo : expendInfoList) {
                            // Each entry becomes one row carrying its charge info and its day key,
                            // so one sticky header covers each day.
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mChargeExpendInfo = expendInfo;
                            billItemEntity.time = next;
                            list.add(billItemEntity);
                        }
                    }
                }
                // Fewer than 50 rows on page 1 means a single page, so load-more is disabled; for
                // example, 20 rows disables it.
                if (list.size() < 50 && page == 1) {
                    adapter.setEnableLoadMore(false);
                }
                if (list.size() == 0) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                }
            } else {
                if (page == 1) {
                    //no data
                    showNoData(getResources().getString(R.string.bill_no_data_text));
                    // Re-shows the date label that an earlier load with data hid, so an empty day
                    // still shows which date was picked.
                    tvTime.setVisibility(View.VISIBLE);
                    rlDate.setBackgroundResource(R.color.color_2f2587);
                } else {
                    // An empty later page only ends load-more.
                    adapter.loadMoreEnd(true);
                }
            }
        }
    }
}
