package com.bravatro.hanhan.public_chat_hall.msg;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * List adapter that asks for older data when its top row is shown, and takes that data in at the
 * front (fetchMoreComplete, or fetchMoreEnd once nothing older remains).
 */
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements IRecyclerView {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    protected final RecyclerView recyclerView;
    protected final List<T> mData;
    private RequestFetchMoreListener fetchMoreListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean fetchMoreEnable = true;
    private boolean loadMoreEnable = true;
    private boolean fetching;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.mData = data;
    }

    /** The listener pages older data in (fetch) and newer data (load more). */
    public <L extends RequestLoadMoreListener & RequestFetchMoreListener> void setLoadMoreListener(L listener) {
        this.fetchMoreListener = listener;
        this.loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /** Rows appear without an animation here, so there is nothing to turn off. */
    public void closeLoadAnimation() {
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size();
    }

    public int getBottomDataPosition() {
        return getHeaderLayoutCount() + mData.size() - 1;
    }

    /**
     * Called when a row is bound: the top row asks the listener for older data (one request at a
     * time), the bottom row for newer data.
     */
    protected void checkFetchMore(int position) {
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            recyclerView.post(() -> fetchMoreListener.onFetchMoreRequested());
        }
        if (position == getItemCount() - 1 && loadMoreEnable && loadMoreListener != null) {
            recyclerView.post(() -> loadMoreListener.onLoadMoreRequested());
        }
    }

    public void fetchMoreComplete(List<? extends T> data) {
        addFrontData(data);
        fetching = false;
    }

    public void fetchMoreEnd(List<? extends T> data, boolean gone) {
        addFrontData(data);
        fetchMoreEnable = false;
        fetching = false;
    }

    public void setNewData(List<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addFrontData(List<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(0, data);
        // Rows already shown keep their place below the new ones; an empty list may show an empty row, so it is redrawn whole.
        if (mData.size() > data.size()) {
            notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mData.clear();
        fetchMoreEnable = true;
        notifyDataSetChanged();
    }

    public void notifyDataItemChanged(int dataIndex) {
        notifyItemChanged(getHeaderLayoutCount() + dataIndex);
    }
}
