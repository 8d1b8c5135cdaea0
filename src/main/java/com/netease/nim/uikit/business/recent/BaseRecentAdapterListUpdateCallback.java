/*
 * Forwards DiffUtil list-update events to BaseRecentAdapter, shifting every position by the
 * adapter's header count. DiffUtil reports positions within the data list, while the adapter's
 * rows start after any header views.
 */
package com.netease.nim.uikit.business.recent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * DiffUtil 为 BaseRecentAdapter 提供的实现
 *
 */
public final class BaseRecentAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final BaseRecentAdapter mAdapter;

    public BaseRecentAdapterListUpdateCallback(@NonNull BaseRecentAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        // Example: with 2 headers, a change at data position 0 is notified at adapter position 2;
        // count and payload pass through unchanged.
        mAdapter.notifyItemRangeChanged(mAdapter.getHeaderLayoutCount() + position, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(mAdapter.getHeaderLayoutCount() + position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends are offset, since a move always stays within the data rows behind the headers.
        mAdapter.notifyItemMoved(mAdapter.getHeaderLayoutCount() + fromPosition, mAdapter.getHeaderLayoutCount() + toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(mAdapter.getHeaderLayoutCount() + position, count);
    }
}
