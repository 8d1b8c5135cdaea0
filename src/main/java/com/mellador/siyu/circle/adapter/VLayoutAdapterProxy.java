/*
 * Lets an ordinary RecyclerView.Adapter act as one section of a vlayout DelegateAdapter. The proxy
 * returns the LayoutHelper it was given and forwards item count, ids, view types, view holder
 * creation, binding and attach callbacks to the wrapped adapter. The constructor registers an
 * observer on the wrapped adapter. That observer repeats each change notification on the proxy
 * with the same positions, so the DelegateAdapter sees changes made through the inner adapter.
 * Most forwarding methods also write a warning-level log line.
 */
package com.mellador.siyu.circle.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

public class VLayoutAdapterProxy extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    private RecyclerView.Adapter adapter;

    public VLayoutAdapterProxy(@NonNull LayoutHelper layoutHelper, RecyclerView.Adapter adapter) {
        this.layoutHelper = layoutHelper;
        this.adapter = adapter;
        // Forwards every change of the wrapped adapter to this proxy
        class ProxyDataObserver extends RecyclerView.AdapterDataObserver {
            @Override
            public void onChanged() {
                super.onChanged();
                // A full change on the inner adapter is repeated as a full data set change on the
                // proxy.
                VLayoutAdapterProxy.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                LogUtils.warn(ProxyDataObserver.class.getSimpleName() + " WWS onItemRangeMoved fromPosition = " + fromPosition + " toPosition = " + toPosition + " itemCount = " + itemCount);
                // notifyItemMoved takes one from/to pair, so itemCount only appears in the log and
                // is not passed on.
                VLayoutAdapterProxy.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                // Restoration policy changes are not passed to the proxy; only the superclass hook
                // runs.
                super.onStateRestorationPolicyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                // The payload is handed on unchanged with the proxy's own notification.
                VLayoutAdapterProxy.this.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }
        // Registered once per proxy, so every later notify call on the inner adapter reaches the
        // proxy.
        adapter.registerAdapterDataObserver(new ProxyDataObserver());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LogUtils.warn(VLayoutAdapterProxy.class.getSimpleName() + " WWS onCreateLayoutHelper");
        // Returns the same helper instance given to the constructor on every call.
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        LogUtils.warn(VLayoutAdapterProxy.class.getSimpleName() + " WWS getItemCount  = " + adapter.getItemCount());
        // The count is read from the inner adapter on each call, so the section's size follows its
        // data without being cached here.
        return adapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        LogUtils.warn(VLayoutAdapterProxy.class.getSimpleName() + " WWS getItemViewType  position = " + position);
        return adapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The inner adapter also receives the attach, as if it were attached to the RecyclerView
        // directly.
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils.warn(VLayoutAdapterProxy.class.getSimpleName() + " WWS onBindViewHolder position = " + position +
                " itemViewType = " + holder.getItemViewType());
        // A negative position returns without binding, and the holder keeps whatever it showed
        // before.
        if (position < 0)
            return;
        adapter.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.warn(VLayoutAdapterProxy.class.getSimpleName() + " WWS onCreateViewHolder viewType = " + viewType);
        // Holders are created by the inner adapter, so its own holder types are the ones later
        // passed to its onBindViewHolder.
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        adapter.onViewAttachedToWindow(holder);
    }
}
