/*
 * Shows the current user's room visitors in a paged list backed by RoomVisitVm. Every load,
 * whether first, pull-to-refresh or next page, goes through loadVisitors, which forwards a flag to
 * the view model and afterwards stops the refresh spinner and switches between the list and the
 * no-data state.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomVisitorListAdapter;
import com.bravatro.hanhan.avroom.viewmodel.RoomVisitVm;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRoomVisitorListBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * 访客列表查看界面
 */
@LayoutId(R.layout.activity_room_visitor_list)
public class RoomVisitorListActivity extends BaseVmActivity<ActivityRoomVisitorListBinding, BaseListViewModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RoomVisitorListAdapter adapter;

    /**
     * Receives true for a next-page load and false for the first load and pull refresh;
     * bindToLifecycle drops the request when the screen ends, and doFinally runs after success or
     * failure, so the spinner always stops and a result of 0 visitors shows the no-data view.
     */
    private void loadVisitors(boolean isRefresh) {
        getViewModel().loadData(isRefresh).compose(bindToLifecycle()).doFinally(() -> {
            getBinding().swipeRefresh.setRefreshing(false);
            if (getViewModel().loadData.size() == 0) {
                showNoData();
            } else {
                hideStatus();
            }
        }).subscribe();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("房间访客");
        getBinding().setViewModel(getViewModel());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomVisitorListAdapter(this, R.layout.list_item_room_visit, 70);
        getBinding().recyclerView.setAdapter(adapter);
        loadVisitors(false);
        // Load-more is attached after setAdapter, to the same RecyclerView the adapter was placed
        // on.
        adapter.setOnLoadMoreListener(this, getBinding().recyclerView);
    }

    @Override
    public void onLoadMoreRequested() {
        loadVisitors(true);
    }

    @Override
    public void onRefresh() {
        loadVisitors(false);
    }

    @Override
    protected RoomVisitVm creatModel() {
        return new RoomVisitVm(AuthModel.get().getCurrentUid());
    }
}
