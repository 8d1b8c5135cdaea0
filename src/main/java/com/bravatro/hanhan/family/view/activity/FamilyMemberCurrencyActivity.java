/*
 * Lists one member's family-currency bill entries, with sticky headers, pull-to-refresh, paging
 * and a year-month picker. The userId comes from the intent. Every presenter call also carries
 * requestTag, which is a timestamp at creation and on each refresh, or the picked month's
 * milliseconds after a date is chosen. The presenter answers through showBills with page numbers:
 * page 1 replaces the data, and later pages either complete or end load-more.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jay.widget.StickyHeadersLinearLayoutManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.family.presenter.FamilyMemberCurrencyPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyCurrencyBillAdapter;
import com.bravatro.hanhan.family.view.BillItemsView;
import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

@RequiresPresenter(FamilyMemberCurrencyPresenter.class)
public class FamilyMemberCurrencyActivity extends BaseMvpActivity<BillItemsView, FamilyMemberCurrencyPresenter>
        implements BillItemsView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnDateSetListener {

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private FamilyCurrencyBillAdapter billAdapter;
    protected TimePickerDialog.Builder monthPickerBuilder;
    /**
     * The first argument to every presenter load. loadNextPage reuses it, so later pages continue
     * the same query that the last reload started.
     */
    private String requestTag;
    /**
     * Falls back to 0 when the extra is missing, and is passed to the presenter as a decimal
     * string.
     */
    private long userId;


    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, FamilyMemberCurrencyActivity.class);
        // This key must match the one read in onCreate.
        intent.putExtra("KEY_EXTRA_1", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("KEY_EXTRA_1", 0L);
        setContentView(R.layout.activity_family_member_currency);

        initTitleBar(getString(R.string.family_currency));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_family_currency);
        recyclerView.setItemAnimator(null);
        // The sticky-header layout manager is typed to the bill adapter, which supplies the
        // headers.
        StickyHeadersLinearLayoutManager layoutManager = new StickyHeadersLinearLayoutManager<FamilyCurrencyBillAdapter>(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        billAdapter = new FamilyCurrencyBillAdapter(this, null);
        billAdapter.setEnableLoadMore(true);
        billAdapter.setOnLoadMoreListener(this, recyclerView);
        // Each tap on the adapter's date header builds a new dialog from the stored builder.
        billAdapter.setDateClickListener(new FamilyCurrencyBillAdapter.DateClickListener() {
            @Override
            public void onDateClick() {
                monthPickerBuilder.build()
                        .show(getSupportFragmentManager(), "year_month");
            }
        });
        recyclerView.setAdapter(billAdapter);

        // The builder is configured once and kept in monthPickerBuilder. Its callback is this
        // activity, so a picked date arrives in onDateSet.
        TimePickerDialog.Builder dialogAll = new TimePickerDialog.Builder();
        dialogAll.setType(Type.YEAR_MONTH);
        dialogAll.setTitleStringId("日期选择");
        dialogAll.setThemeColor(Color.parseColor("#cccccc"));
        dialogAll.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        dialogAll.setWheelItemTextSelectorColor(getResources().getColor(R.color.black));
        dialogAll.setCallBack(FamilyMemberCurrencyActivity.this);
        monthPickerBuilder = dialogAll;

        // The initial tag comes from creation time and is used by the first load in onResume.
        requestTag = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onLoadMoreRequested() {
        getMvpPresenter().loadNextPage(requestTag, String.valueOf(userId));
    }

    @Override
    public void onRefresh() {
        requestTag = String.valueOf(System.currentTimeMillis());
        getMvpPresenter().reloadBills(requestTag, String.valueOf(userId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while the presenter holds no bill items, so returning to this screen does not
        // reload.
        if (ListUtils.isEmpty(getMvpPresenter().getBillItems())) {
            swipeRefresh.setRefreshing(true);
            getMvpPresenter().reloadBills(requestTag, String.valueOf(userId));
        }
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked date's milliseconds become the new tag, and the bills reload from the start.
        requestTag = String.valueOf(millseconds);
        getMvpPresenter().reloadBills(requestTag, String.valueOf(userId));
    }

    @Override
    public void showBills(List<VMBillItemInfo> data, int page, int lastPage) {
        // Page 1 replaces the whole list and stops the refresh spinner.
        if (page == 1) {
            swipeRefresh.setRefreshing(false);
            billAdapter.setNewData(data);
        } else {
            // A positive lastPage means more pages remain, so load-more stays active; otherwise
            // loadMoreEnd stops further requests.
            if (lastPage > 0) {
                billAdapter.loadMoreComplete();
                billAdapter.notifyDataSetChanged();
            } else {
                billAdapter.loadMoreEnd(true);
            }

        }
    }
}
