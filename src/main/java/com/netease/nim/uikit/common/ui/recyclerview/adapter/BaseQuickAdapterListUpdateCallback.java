/*
 * Adapts DiffUtil callbacks to BaseQuickAdapter notifications, adding getHeaderLayoutCount() to
 * each position because DiffUtil counts only data items. The header count is read again on every
 * call, so it must match what the adapter shows at the moment updates are dispatched.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * DiffUtil 为 BaseQuickAdapter 提供的实现
 *
 */
public final class BaseQuickAdapterListUpdateCallback implements ListUpdateCallback {
    /**
     * Adapter that receives every notification; fixed at construction.
     */
    @NonNull
    private final BaseQuickAdapter mAdapter;

    public BaseQuickAdapterListUpdateCallback(@NonNull BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        mAdapter.notifyItemRangeChanged(mAdapter.getHeaderLayoutCount() + position, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        // Only the start position is shifted; the number of inserted rows is the same either way.
        mAdapter.notifyItemRangeInserted(mAdapter.getHeaderLayoutCount() + position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        mAdapter.notifyItemMoved(mAdapter.getHeaderLayoutCount() + fromPosition, mAdapter.getHeaderLayoutCount() + toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(mAdapter.getHeaderLayoutCount() + position, count);
    }
}
