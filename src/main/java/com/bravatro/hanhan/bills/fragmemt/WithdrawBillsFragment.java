/*
 * Shows a paged list of withdrawal bills for a chosen start time, with sticky date headers. Each
 * load goes through loadData, whose result is sent to showBillList or showLoadFailure. pageIndex
 * and startTime are shared by the pull-to-refresh, retry, load-more and date-event paths; each
 * path sets pageIndex before calling loadData. The views must be bound in onFindViews before
 * initiate and onSetListener use them.
 */
package com.bravatro.hanhan.bills.fragmemt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.bills.adapter.WithdrawBillsAdapter;
import com.bravatro.hanhan.databinding.FragmentXrexylerviewBinding;
import com.bravatro.hanhan.season.bean.SeasonRecord;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_xrexylerview)
public class WithdrawBillsFragment extends BaseBindingFragment<FragmentXrexylerviewBinding> {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView dateView;
    private Context context;
    private WithdrawBillsAdapter adapter;
    private List<BillItemEntity> entities = new ArrayList<>();
    /**
     * The 1-based page requested next. Resetting it to 1 makes showBillList replace the list
     * instead of appending to it.
     */
    protected int pageIndex = 1;
    /**
     * The time sent with every request. It starts at the moment the fragment is created and is
     * replaced when a SeasonRecord event arrives.
     */
    protected long startTime = System.currentTimeMillis();

    @SuppressLint("CheckResult")
    private void loadData() {
        // Requests a page of 50 records; the same 50 is the threshold showBillList uses to decide
        // whether more pages may exist.
        BillModel.get().getWithdrawBills(pageIndex, 50,startTime)
                .compose(bindToLifecycle())
                .subscribe((depositResult, throwable) -> {
                    // A transport error and a response that is not successful both go through
                    // showLoadFailure, so pageIndex is rolled back in either case.
                    if (throwable != null) {
                        showLoadFailure();
                        return;
                    }
                    if (depositResult != null) {
                        if (depositResult.isSuccess()) {
                            showBillList(depositResult.getData());
                        } else {
                            showLoadFailure();
                        }
                    }
                });
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return view -> {
            // A retry restarts from the first page so that the full list is rebuilt.
            pageIndex = 1;
            showLoading();
            loadData();
        };
    }

    @Override
    public void initiate() {
        // 设置时间展示
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(startTime)));

        adapter = new WithdrawBillsAdapter(entities);
        // Load-more moves to the next page before requesting it; if that request fails,
        // showLoadFailure undoes the increment.
        adapter.setOnLoadMoreListener(() -> {
            //上拉加载
            pageIndex++;
            loadData();
        }, recyclerView);

        //设置LayoutManager
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        //设置RecyclerView 布局
        recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        recyclerView.setAdapter(adapter);
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions outside the list get a null group name, for example position 5
                        // when the list holds 5 items.
                        if (entities.size() > position&&position >= 0) {
                            //获取组名，用于判断是否是同一组
                            return entities.get(position).time;
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (entities.size() > position&&position >= 0) {
                            //获取自定定义的组View
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            TextView tv = view.findViewById(R.id.tv);
                            // The group key is turned into a number and formatted as a yyyy-MM-dd
                            // date, so keys are expected to be numeric time values.
                            tv.setText(TimeUtils.formatDate(NumberUtils.toLong(entities.get(position).time), "yyyy-MM-dd"));
                            return view;
                        } else {
                            return null;
                        }
                    }

                })
                .setGroupHeight(UIUtil.dip2px(getActivity(), 50.0) )//设置高度
                .isAlignLeft(true)//靠左 靠右
                .setGroupBackground(getResources().getColor(R.color.colorPrimaryDark))
                .build();
        recyclerView.addItemDecoration(decoration);

        showLoading();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that initiate can build the layout manager with it.
        context = this.getContext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(SeasonRecord record) {
        // Only records with level 0 change the query; the new time restarts the list from page 1.
        if (record != null && record.level == 0) {
            startTime = record.time;
            pageIndex = 1;
            showLoading();
            loadData();
        }
    }

    @Override
    public void onFindViews() {
        recyclerView = mBinding.recyclerView;
        refreshLayout = mBinding.swipeRefresh;
        dateView = mBinding.timeView;
    }

    @Override
    public void onSetListener() {
        // A refresh reloads page 1 without calling showLoading, because the swipe indicator
        // already shows progress.
        refreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so date events sent while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void showLoadFailure() {
        refreshLayout.setRefreshing(false);
        // A failed first page shows the network error view; a failed later page only marks
        // load-more as failed.
        if (pageIndex == 1) {
            refreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            // For example, a failed request for page 3 sets pageIndex back to 2, so the next
            // load-more asks for page 3 again.
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    public void showBillList(IncomeListInfo data) {
        refreshLayout.setRefreshing(false);
        if (data != null) {
        // Only the single loadMoreComplete statement belongs to the else branch; the parsing below
        // runs for every page.
        if (pageIndex == 1) {
            hideStatus();
            entities.clear();
            adapter.setNewData(entities);
        } else
            adapter.loadMoreComplete();
            // Each map in the list links a time key to its records; every record becomes one row
            // that carries that key as its group time.
            List<Map<String, List<IncomeInfo>>> billList = data.getBillList();
            if (!billList.isEmpty()) {
                dateView.setVisibility(View.GONE);
                int size = entities.size();
                List<BillItemEntity> entities = new ArrayList<BillItemEntity>();
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<IncomeInfo>> x = billList.get(i);
                    for (String key : x.keySet()) {
                        List<IncomeInfo> lists = x.get(key);
                        if (ListUtils.isListEmpty(lists)) continue;
                        for (int j = 0; j < lists.size(); j++) {
                            IncomeInfo xx = lists.get(j);
                            // This local list shadows the field of the same name and holds only
                            // the rows of the current page.
                            BillItemEntity info = new BillItemEntity(2);
                            info.mWithdrawInfo = xx;
                            info.time = key;
                            entities.add(info);
                        }
                    }
                }
                // Load-more is turned off only when the first page has fewer than 50 rows, for
                // example 30. A short later page leaves it on, and the following empty page then
                // reaches loadMoreEnd.
                if(entities.size()<50){
                    if(pageIndex==1){
                        // 禁用上拉加载
                        adapter.setEnableLoadMore(false);
                    }
                }
                // The new page's rows are appended to the rows the adapter already holds.
                adapter.addData(entities);
            } else {
                // An empty first page shows the no-data text, while an empty later page ends
                // load-more.
                if(pageIndex==1) {
                    String text = getResources().getString(R.string.bill_no_data_text);
                    showNoData(text);
                }else {
                    // 加载成功，并且没有数据了
                    adapter.loadMoreEnd(true);
                }
            }
        }
    }

}
