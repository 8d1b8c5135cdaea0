/*
 * Shows gift spending bills for the chosen day, together with the cached gold balance and a "充值"
 * title action that opens ChargeActivity. The base init calls initView and then initData; initData
 * creates the adapter and its load-more hook and requests page 1. loadData asks for 50 entries per
 * page for `time`. showExpendList flattens the response's list of day-to-entries maps into
 * BillItemEntity rows tagged with their day key, replacing the list on page 1 and appending on
 * later pages.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.adapter.GiftExpendAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsGiftBinding;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LayoutId(R.layout.activity_bills_gift)
public class BillGiftExpendActivity extends BillBaseActivity<ActivityBillsGiftBinding> {
    /**
     * Assigned in initView, before initData calls updateGoldNum.
     */
    private TextView tvGoldNum;

    /**
     * Reads the wallet cached in PayModel; with no wallet the text is left unchanged. It is called
     * only from initData, so pull-to-refresh and date picks do not update the balance.
     */
    private void updateGoldNum() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            tvGoldNum.setText(getString(R.string.bill_gift_gold_num, walletInfo.getGoldNum()));
        }
    }

    @Override
    protected void initData() {
        // super first: it sets the date label and adds the picker and sticky decoration that this
        // list relies on.
        super.initData();
        initTitleBar(getString(R.string.bill_gift_expend));
        adapter = new GiftExpendAdapter(billItems);
        // Load-more increments page before loading; onLoadFailed reverts the increment if the
        // request fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);
        RecyclerView.LayoutManager customLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(customLayoutManager);
        recyclerView.setAdapter(adapter);
        // The loading status stays until showExpendList calls hideStatus on page 1, or an error
        // view replaces it.
        showLoading();
        updateGoldNum();
        loadData();
    }

    /**
     * Sets up the inherited mTitleBar: white title, a back arrow that finishes the activity, and a
     * "充值" text action that opens ChargeActivity.
     */
    @Override
    public void initTitleBar(String msg) {
        mTitleBar = (TitleBar) findViewById(com.bravatro.hanhan.R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(msg);
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> {
                finish();
            });
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.white_transparent_65));
        mTitleBar.addAction(new TitleBar.TextAction("充值") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(context, ChargeActivity.class));
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        tvGoldNum = (TextView) findViewById(R.id.tv_gold_num);
    }

    /**
     * Requests page `page` with 50 per page for `time`; bindToLifecycle ties the subscription to
     * this activity. A throwable or an unsuccessful result goes to onLoadFailed; a successful
     * result goes to showExpendList.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void loadData() {
        BillModel.get().getGiftExpendBills(page, 50, time)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onLoadFailed(throwable.getMessage());
                    } else if (result != null && result.isSuccess()) {
                        showExpendList(result.getData());
                    } else if (result != null) {
                        onLoadFailed(result.getError());
                    }
                });

    }

    public void showExpendList(ExpendListInfo expendListInfo) {
        // Stops the pull-to-refresh spinner on every response handled here.
        swipeRefreshLayout.setRefreshing(false);
        if (expendListInfo != null) {
            // Page 1 empties billItems and rebinds the adapter before appending. Later pages only
            // tell the adapter that the current load-more has finished.
            if (page == 1) {
                hideStatus();
                billItems.clear();
                adapter.setNewData(billItems);
            } else {
                adapter.loadMoreComplete();
            }
            // Each element maps a day key to that day's entries.
            List<Map<String, List<ExpendInfo>>> billList = expendListInfo.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                List<BillItemEntity> list = new ArrayList<>();
                int startPoi = billItems.size();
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
                            // Each entry becomes one row whose time is its day key, so consecutive
                            // rows from the same day share one sticky header.
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.time = next;
                            billItemEntity.mGiftExpendInfo = expendInfo;
                            list.add(billItemEntity);
                        }
                    }
                }
                // Rows are counted across all day maps. Fewer than 50 on page 1 means there is
                // only one page, so load-more is turned off; for example, 30 rows disables it,
                // while 50 leaves it on and the next scroll asks for page 2.
                if (list.size() < 50 && page == 1) {
                    adapter.setEnableLoadMore(false);
                }
                // A non-empty billList whose day lists are all empty yields zero rows, which marks
                // the end of the list.
                if (list.size() == 0) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                }
            } else {
                // An empty response on page 1 shows the no-data view and recolors the date bar; on
                // a later page it only ends load-more.
                if (page == 1) {
                    //no data
                    showNoData(getResources().getString(R.string.bill_no_data_text));
                    rlDate.setBackgroundResource(R.color.color_2f2587);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }

    }

}
