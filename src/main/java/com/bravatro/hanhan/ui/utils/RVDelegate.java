/*
 * Wraps a BaseQuickAdapter and its RecyclerView with paging rules, where a page shorter than
 * pageSize means no more data. Callers build it through Builder and pass each result to loadData
 * with an isRefresh flag. A refresh replaces the list and updates the swipe spinner, empty view
 * and status view. A further page is appended and then finishes or ends load-more. loadErr splits
 * failures the same way.
 */
package com.bravatro.hanhan.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.bravatro.hanhan.base.IDataStatus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class RVDelegate<T> {
    private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private int pageSize;
    private View emptyView;
    private IDataStatus dataStatus;

    /**
     * Private, so construction goes through Builder. recyclerView and adapter are dereferenced
     * here, so both must be set before build.
     */
    private RVDelegate(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, IDataStatus dataStatus, View emptyView, int pageSize) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.pageSize = pageSize;
        this.dataStatus = dataStatus;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        recyclerView.setLayoutManager(layoutManager);
        this.adapter.bindToRecyclerView(recyclerView);
    }

    public void setNewData(List<T> data) {
        adapter.setNewData(data);
        if (emptyView != null && ListUtils.isListEmpty(data)) {
            adapter.setEmptyView(emptyView);
        }
        // A short refresh turns load-more off, for example 7 items with pageSize 20. A full page
        // leaves load-more as it was, because nothing here turns it back on.
        if (data != null && data.size() < pageSize) {
            adapter.setEnableLoadMore(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (dataStatus != null) {
            // Null and empty lists both show the no-data state; any item hides the status view.
            if (!ListUtils.isListEmpty(data)) {
                dataStatus.hideStatus();
            } else {
                dataStatus.showNoData();
            }
        }
    }

    public void addData(List<T> data) {
        if (data != null) {
            adapter.addData(data);
        }
        // A full page, for example 20 of 20, keeps load-more open for another request. A short
        // page or null ends it with loadMoreEnd(true).
        if (data != null && data.size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }


    public void loadData(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            this.setNewData(data);
        } else {
            this.addData(data);
        }
    }

    public void loadErr(boolean isRefresh) {
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (dataStatus != null) {

                // With a connection the failure shows as no data, and without one as a network
                // error.
                if (NetworkUtil.isNetAvailable(recyclerView.getContext())) {
                    dataStatus.showNoData();
                } else {
                    dataStatus.showNetworkErr();
                }
            }
        } else {
            // Paging failures only mark load-more as failed; the refresh spinner and status view
            // are left as they are.
            adapter.loadMoreFail();
        }
    }

    public static class Builder<T> {
        private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
        private SwipeRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private RecyclerView.LayoutManager layoutManager;
        /**
         * The default page size when setPageSize is not called; it is the threshold for every
         * end-of-data check.
         */
        private int pageSize = 20;
        private View emptyView;
        private IDataStatus dataStatus;

        public RVDelegate.Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public RVDelegate.Builder<T> setAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RVDelegate.Builder<T> setRefreshLayout(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public RVDelegate.Builder<T> setDataStatus(IDataStatus dataStatus) {
            this.dataStatus = dataStatus;
            return this;
        }

        public RVDelegate.Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public RVDelegate.Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public RVDelegate.Builder<T> setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public RVDelegate<T> build() {
            return new RVDelegate<>(adapter, layoutManager, recyclerView, refreshLayout,dataStatus, emptyView, pageSize);
        }
    }


    public BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return this.adapter;
    }
}
