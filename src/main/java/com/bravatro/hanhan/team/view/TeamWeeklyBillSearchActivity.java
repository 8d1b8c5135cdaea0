/*
 * Searches a team's transaction records by the keyword typed in the edit box and lists them page
 * by page, with pull-to-refresh and load-more. The search button goes through checkKeyword, which
 * rejects an empty keyword or resets to page 1 and calls loadData; refresh resets to page 1 the
 * same way, and load-more calls loadData directly. loadData reads the keyword from the box on each
 * request, and its callback fills the adapter, advances currentPage and ends the loading state
 * through updateLoadState. init itself issues no request.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityTeamWeeklyBillSearchBinding;
import com.bravatro.hanhan.team.adapter.TeamWeeklyBillAdapter;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

@LayoutId(R.layout.activity_team_weekly_bill_search)
public class TeamWeeklyBillSearchActivity extends BaseBindingActivity<ActivityTeamWeeklyBillSearchBinding> implements OnRefreshLoadMoreListener {

    private String teamId;

    private TeamWeeklyBillAdapter adapter;
    private TeamViewModel viewModel;
    /**
     * Next page to request, 1-based; reset by reloadFirstPage and raised by one only after a page
     * that returned records.
     */
    private int currentPage = 1;



    /**
     * If currentPage is still 1 after a response (first page empty or failed), the no-data status
     * is shown and the refresh ends; after any page with records it is at least 2, so load-more is
     * ended instead.
     */
    private void updateLoadState() {
        if (currentPage == 1) {
            showNoData();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows the clear icon only while the box holds text; tapping the icon empties the box, which
     * hides the icon again through this watcher.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if(TextUtils.isEmpty(s.toString())){
                mBinding.clearIcon.setVisibility(View.GONE);
            }else{
                mBinding.clearIcon.setVisibility(View.VISIBLE);


            }
        }
    };

    /**
     * 关键字为空时提示并返回 true，否则开始搜索并返回 false
     *
     * @param keyWord 搜索关键字
     * @return 关键字是否为空
     */
    private boolean checkKeyword(String keyWord) {
        // A true result makes onClick return before hideIME, so the keyboard stays up for typing.
        if (TextUtils.isEmpty(keyWord)) {
            Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
            return true;
        }
        showLoading();
        reloadFirstPage();
        return false;
    }

    private void loadData() {
        // The keyword comes from the box at request time, not from the last search, so refresh and
        // load-more use whatever the box holds then.
        viewModel.searchTeamTransactionRecords2(teamId,mBinding.searchEdit.getText().toString(),currentPage).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//网络请求
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((teamTransactionInfo, throwable) -> {
                    if (throwable != null) {
                        updateLoadState();
                        return;
                    }
                    List<TeamTransactionRecordInfo> records = teamTransactionInfo.getWeekRecords();
                    if (!ListUtils.isEmpty(records)) {
                        // hideStatus clears the loading or no-data status only when records
                        // arrived; an empty first page leaves it to showNoData in updateLoadState.
                        hideStatus();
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
        Intent intent = new Intent(context,TeamWeeklyBillSearchActivity.class);
        intent.putExtra("EXTRA_ID",teamId);
        context.startActivity(intent);
    }

    private void reloadFirstPage() {
        currentPage = 1;
        loadData();
    }

    @Override
    protected void init() {
        teamId = getIntent().getStringExtra("EXTRA_ID");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TeamWeeklyBillAdapter(this);
        adapter.setEnableLoadMore(true);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        viewModel = new TeamViewModel();
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        adapter.addHeaderView(headerView);
        mBinding.searchEdit.addTextChangedListener(searchTextWatcher);
        mBinding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.clearIcon.setVisibility(View.GONE);
        mBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Matched by view id because one listener, set through the binding, serves the back icon,
        // the search button and the clear icon.
        if (id == mBinding.backIcon.getId()) {
            hideIME();
            finish();
        } else if (id == mBinding.searchButton.getId()) {
            if(checkKeyword(mBinding.searchEdit.getText().toString())){
                return;
            }
            hideIME();
        } else if (id == mBinding.clearIcon.getId()) {
            mBinding.searchEdit.setText("");
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        reloadFirstPage();
    }


    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        // No results yet means nothing to extend, so load-more just stops; otherwise loadData
        // fetches currentPage with the current box text.
        if (ListUtils.isEmpty(adapter.getData())) {
            mBinding.refreshLayout.finishLoadMore();
        } else {
            loadData();
        }
    }
}
