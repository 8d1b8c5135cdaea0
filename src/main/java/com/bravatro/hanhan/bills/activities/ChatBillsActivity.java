/*
 * Shows chat income records as a paged list on the shared bill screen. initData builds the adapter
 * and wires load-more, then loadData fetches one page of 50 using the inherited page and time
 * fields, and showIncomeBills turns the response into rows. The page field is shared by all three:
 * load-more raises it before each fetch, and a response for page 1 resets the list.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.ChatBillsAdapter;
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
public class ChatBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    @Override
    protected void initData() {
        super.initData();
        // The adapter is stored in the inherited field and wraps billItems, the same list that
        // page 1 later clears and rebinds.
        adapter = new ChatBillsAdapter(billItems);
        // page is raised before the request, so when the response arrives it still names the page
        // that was asked for.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);

        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        showLoading();
        // The first fetch uses whatever page value the base class left, and page 1 is what
        // triggers the reset in showIncomeBills.
        loadData();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void loadData() {
        BillModel.get().getChatBills(page, 50, time )
                .compose(bindToLifecycle()).subscribe(( data,  throwable) -> {
            // Exactly one branch runs per response, and a failure is shown through onLoadFailed.
            // If both data and throwable are null, nothing happens and the refresh spinner keeps
            // its state.
            if (throwable != null) {
                onLoadFailed(throwable.getMessage());
            } else if (data != null && data.isSuccess()) {
                showIncomeBills(data.getData());
            } else if (data != null) {
                onLoadFailed(data.getError());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(getString(R.string.menu_my_auction));
    }

    public void showIncomeBills(IncomeListInfo incomeBillsInfo) {
        // The spinner is stopped before the null check, so even a null payload ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (incomeBillsInfo == null) return;
        if (page == 1) {
            hideStatus();
            billItems.clear();
            adapter.setNewData(billItems);
        } else {
            adapter.loadMoreComplete();
        }
        // Each list element maps a date key to its records, and every record becomes one type-2
        // row carrying that date. For example, [{D1:[a,b]},{D2:[c]}] yields rows a, b, c.
        List<Map<String, List<IncomeInfo>>> list = incomeBillsInfo.getBillList();
        if (!list.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            List<BillItemEntity> entities = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, List<IncomeInfo>> map = list.get(i);
                for (String date : map.keySet()) {
                    List<IncomeInfo> incomeInfos = map.get(date);
                    // Null or empty record lists for a date add no rows.
                    if (ListUtils.isListEmpty(incomeInfos)) continue;
                    for (IncomeInfo incomeInfo : incomeInfos) {
                        BillItemEntity entity = new BillItemEntity(2);
                        entity.mChatInComeInfo = incomeInfo;
                        entity.time = date;
                        entities.add(entity);
                    }
                }
            }
            // The count is rows, not map entries. If page 1 yields 12 rows, load-more is switched
            // off because no further page is expected.
            if (entities.size() < 50 && page == 1) {
                adapter.setEnableLoadMore(false);
            }
            // This covers a non-empty bill list whose date entries all held empty lists.
            if (entities.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(entities);
            }
        } else {
            // An empty bill list on page 1 shows the no-data message. On a later page it only ends
            // load-more.
            if (page == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }
}
