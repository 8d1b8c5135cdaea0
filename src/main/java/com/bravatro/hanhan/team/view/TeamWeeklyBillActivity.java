/*
 * Shows a team's weekly transaction records as a paged list under a header with the week and total
 * amounts, and opens the search screen from the title bar. Each resume and each pull-to-refresh
 * reset currentPage to 1 through reloadFirstPage, and loadBills then requests that page; load-more
 * calls loadBills directly with the page already advanced. The response callback fills the header,
 * replaces or appends adapter data, advances currentPage and ends the loading state through
 * updateLoadState, so currentPage is the state every path shares.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityTeamWeeklyBillBinding;
import com.bravatro.hanhan.team.adapter.TeamWeeklyBillAdapter;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

import java.util.List;

@LayoutId(R.layout.activity_team_weekly_bill)
public class TeamWeeklyBillActivity extends BaseBindingActivity<ActivityTeamWeeklyBillBinding> implements OnRefreshLoadMoreListener {

    private String teamId;

    private TeamWeeklyBillAdapter adapter;
    private TeamViewModel viewModel;
    private View emptyView;
    private View headerView;
    /**
     * 1-based number of the next page to request; it only grows after a page that returned
     * records, so an empty page leaves the same number to be asked for again.
     */
    private int currentPage = 1;

    /**
     * Runs after every response. With currentPage still 1 (first page empty or failed) it ends the
     * refresh, installs the empty view and turns load-more off in both adapter and refresh layout;
     * otherwise it ends load-more. After a first page with records currentPage is already 2, so
     * only finishLoadMore runs.
     */
    private void updateLoadState() {
        if (currentPage == 1) {
            mBinding.refreshLayout.finishRefresh();
            adapter.setEmptyView(emptyView);
            adapter.setEnableLoadMore(false);
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    private void loadBills() {
        // The request runs on the io scheduler and the callback on the main thread, since it
        // touches views and the adapter; the chain is bound to the activity's lifecycle.
        viewModel.queryTeamTransactionRecords2(teamId,currentPage).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((teamTransactionInfo, throwable) -> {
                    // On error the header and list keep their old content; only the loading state
                    // is ended.
                    if (throwable != null) {
                        updateLoadState();
                        return;
                    }
                    updateHeader(NumberFormatUtils.format(teamTransactionInfo.getWeekAmount()),NumberFormatUtils.format(teamTransactionInfo.getTotalAmount()));
                    List<TeamTransactionRecordInfo> records = teamTransactionInfo.getWeekRecords();
                    if (!ListUtils.isEmpty(records)) {
                        adapter.setEnableLoadMore(true);
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        // Example: page 1 with 10 records replaces the list and currentPage
                        // becomes 2; page 2 with 5 more appends them and currentPage becomes 3.
                        if (currentPage == 1) {
                            adapter.setNewData(records);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            adapter.addData(records);
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        currentPage++;
                    }
                    updateLoadState();
                });
    }

    public static void start(Context context,String teamId){
        Intent intent = new Intent(context,TeamWeeklyBillActivity.class);
        intent.putExtra("EXTRA_ID",teamId);
        context.startActivity(intent);
    }

    private void reloadFirstPage() {
        currentPage = 1;
        loadBills();
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_team_statistics));
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_family_list_search;
            }

            @Override
            public void performAction(View view) {
                // teamId is read when the icon is tapped, so assigning it further down in init
                // still reaches this call.
                TeamWeeklyBillSearchActivity.start(TeamWeeklyBillActivity.this,teamId);
            }
        });
        teamId = getIntent().getStringExtra("EXTRA_ID");
        mBinding.billList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TeamWeeklyBillAdapter(this);
        adapter.setEnableLoadMore(true);
        mBinding.billList.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        viewModel = new TeamViewModel();
        mBinding.setClickListener(this);
        emptyView = LayoutInflater.from(this).inflate(R.layout.fragment_no_data, null, false);
        // Inflated without a parent, the empty view gets its size here: full width, content
        // height.
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerView = LayoutInflater.from(this).inflate(R.layout.header_team_currency_bill, null, false);
        adapter.setHeaderView(headerView);
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Without a network no request is made, and finishRefresh() is called on the refresh layout at once.
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        reloadFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the return from the search screen, starts again from page 1, so
        // the list and header show the latest records.
        reloadFirstPage();
    }

    /**
     * 更新头部的周账单标题、余额与收入
     *
     * @param weekAmount 本周金额
     * @param totalAmount 总金额
     */
    public void updateHeader(String weekAmount,String totalAmount) {
        // The same currency name goes into the title text and is appended to the total, so a total
        // of 1200 with name coins shows 1200coins.
        String currencyName = FamilyModel.Instance().getMyFamily().getMoneyName();
        TextView weeklyBill = headerView.findViewById(R.id.tv_team_currency_weekly_bill);
        weeklyBill.setText(getString(R.string.text_team_currency_weekly_bill,currencyName));
        TextView balance = headerView.findViewById(R.id.tv_team_currency_balance);
        balance.setText(weekAmount);
        TextView income = headerView.findViewById(R.id.tv_team_currency_income);
        income.setText(totalAmount+currencyName);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        // With no records yet there is nothing to append to, so the spinner stops without a
        // request; otherwise loadBills asks for currentPage, which already points past the last
        // loaded page.
        if (ListUtils.isEmpty(adapter.getData())) {
            mBinding.refreshLayout.finishLoadMore();
        } else {
            loadBills();
        }
    }
}
