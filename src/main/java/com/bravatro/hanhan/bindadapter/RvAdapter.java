/*
 * Binding adapters that push paged list results into a RecyclerView's BaseQuickAdapter and set its
 * load-more state. bindNewRvData replaces the list on a refresh or appends to it on a load-more.
 * bindRvData always replaces the list with the full data set. Both use checkLoadMoreEnd once no
 * further page is expected.
 */
package com.bravatro.hanhan.bindadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class RvAdapter {
    @BindingAdapter(value = {"data", "newData", "isLode", "error", "pageSize", "loadMoreListener", "isLoadMoreEnd", "requestDataFinish"}, requireAll = false)
    public static void bindNewRvData(RecyclerView rv, List data, List newData, boolean isLode, Throwable error, int pageSize,
            BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, boolean isLoadMoreEnd, boolean requestDataFinish) {
        // 请求结果还没有返回时不处理
        if (!requestDataFinish) {
            return;
        }

        // Expects the RecyclerView's adapter to be a BaseAdapter. A missing adapter ends the call.
        BaseAdapter adapter = (BaseAdapter) rv.getAdapter();
        if (adapter == null) {
            return;
        }
        if (loadMoreListener != null) {
            adapter.setOnLoadMoreListener(loadMoreListener, rv);
        }

        // On a refresh the list is replaced before the error check, so a failed refresh still
        // shows the data passed in.
        if (!isLode) {
            adapter.setNewData(data);
        }
        if (error != null) {
            ErrorTipUtils.showNetErrorTip(error);
            adapter.loadMoreFail();
            return;
        }

        if (isLode) {
            adapter.addData(newData);
        }

        // A full page means more may follow. With pageSize 20, a page of 20 completes the
        // load-more, while 12 items or a null page ends paging.
        if (newData != null && newData.size() >= pageSize) {
            if (isLode)
                adapter.loadMoreComplete();
        } else {
            checkLoadMoreEnd(isLoadMoreEnd, adapter);
        }
    }

    @BindingAdapter(value = {"date", "newData", "isLode", "error", "pageSize",
            "loadMoreListener", "isLoadMoreEnd", "requesting", "afterLoadDataShowEmptyView", "loadMorEndWhenDataEmpty"}, requireAll = false)
    public static void bindRvData(RecyclerView rv, List data, List newData, boolean isLode,
            Throwable error, int pageSize, BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, boolean isLoadMoreEnd,
            boolean requesting, boolean afterLoadDataShowEmptyView, boolean loadMorEndWhenDataEmpty) {
        // pageSize is 0 when the attribute is unset, and in that case nothing is bound.
        if (pageSize == 0) {
            return;
        }
        if (requesting) {
            return;
        }
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter == null) {
            return;
        }
        if (loadMoreListener != null) {
            adapter.setOnLoadMoreListener(loadMoreListener, rv);
        }

        // data must hold the whole list. newData only decides the load-more state.
        adapter.setNewData(data);
        if (afterLoadDataShowEmptyView) {
            rv.setVisibility(View.VISIBLE);
        }

        if (error != null) {
            adapter.loadMoreFail();
            return;
        }

        // With this flag, only an empty page ends paging. Otherwise any page shorter than pageSize
        // ends it, so pageSize 10 with 7 items ends it.
        if (loadMorEndWhenDataEmpty) {
            if (ListUtils.isEmpty(newData)) {
                checkLoadMoreEnd(isLoadMoreEnd, adapter);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (newData == null || newData.size() < pageSize) {
                checkLoadMoreEnd(isLoadMoreEnd, adapter);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * loadMoreEnd's argument is the library's "gone" flag. When isLoadMoreEnd is true the end
     * footer stays visible, and when it is false the footer is hidden.
     */
    private static void checkLoadMoreEnd(boolean isLoadMoreEnd, BaseQuickAdapter adapter) {
        if (isLoadMoreEnd) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @BindingAdapter(value = "refreshAction", requireAll = false)
    public static void refresh(SwipeRefreshLayout srl, SwipeRefreshLayout.OnRefreshListener refreshAction) {
        srl.setOnRefreshListener(refreshAction);
    }
}
