// Stand-in for vlayout 1.2.40 (com.alibaba.android.vlayout): the served AAR is built on the
// pre-androidx android.support.v7 RecyclerView, which the app's androidx RecyclerView cannot take.
// Shows its sub-adapters one after the other in one RecyclerView: each gets the range of
// positions after those of the adapters before it, set on its LayoutHelper, and its changes are
// passed on shifted by the start of that range. With hasConsistItemType the sub-adapters' view
// types are used as they are (so they must differ between adapters); otherwise each adapter's
// types get their own numbers here.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike vlayout's DelegateAdapter, which passes each sub-adapter's item ids on combined with the
 * adapter's index, this stub does not override getItemId, so every item keeps RecyclerView's
 * default of no id even when a sub-adapter has stable ids.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final Map<Adapter, SubObserver> observers = new IdentityHashMap<>();
    // view type here -> the adapter that makes its holders, and that adapter's own type
    private final SparseArray<Adapter> typeAdapters = new SparseArray<>();
    private final SparseIntArray subTypes = new SparseIntArray();
    private final Map<Adapter, SparseIntArray> ownTypes = new IdentityHashMap<>();
    private RecyclerView recyclerView;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : new ArrayList<>(this.adapters)) {
            detach(adapter);
        }
        this.adapters.clear();
        helpers.clear();
        for (Adapter adapter : adapters) {
            attach(adapter);
        }
        adaptersChanged();
    }

    public void addAdapter(Adapter adapter) {
        attach(adapter);
        adaptersChanged();
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) {
            return;
        }
        detach(adapter);
        adapters.remove(index);
        helpers.remove(index);
        adaptersChanged();
    }

    private void attach(Adapter adapter) {
        if (adapters.contains(adapter)) {
            return;
        }
        adapters.add(adapter);
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        helpers.add(helper);
        SubObserver observer = new SubObserver(helper);
        observers.put(adapter, observer);
        adapter.registerAdapterDataObserver(observer);
        if (recyclerView != null) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    private void detach(Adapter adapter) {
        SubObserver observer = observers.remove(adapter);
        if (observer != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        if (recyclerView != null) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    private void adaptersChanged() {
        updateRanges();
        layoutManager.setLayoutHelpers(helpers);
        notifyDataSetChanged();
    }

    private void updateRanges() {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            helpers.get(i).setRange(start, start + count - 1);
            start += count;
        }
    }

    private int indexOf(int position) {
        for (int i = 0; i < helpers.size(); i++) {
            if (helpers.get(i).getRange().contains(position)) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("No adapter holds position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = indexOf(position);
        Adapter adapter = adapters.get(index);
        int subType = adapter.getItemViewType(position - helpers.get(index).getRange().getLower());
        if (hasConsistItemType) {
            typeAdapters.put(subType, adapter);
            return subType;
        }
        SparseIntArray types = ownTypes.get(adapter);
        if (types == null) {
            types = new SparseIntArray();
            ownTypes.put(adapter, types);
        }
        int type = types.get(subType, -1);
        if (type == -1) {
            // vlayout derives a combined type from the sub-type and the adapter's index, so the
            // same item always gets the same number; this stub numbers types 0, 1, 2 in the order
            // they are first asked for, so an item's outer type depends on which items were laid
            // out first (for example, adapter B's type 7 becomes 0 if B's item is laid out before
            // any of A's).
            type = subTypes.size();
            types.put(subType, type);
            subTypes.put(type, subType);
            typeAdapters.put(type, adapter);
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Adapter adapter = typeAdapters.get(viewType);
        return adapter.onCreateViewHolder(parent, hasConsistItemType ? viewType : subTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int index = indexOf(position);
        adapters.get(index).onBindViewHolder(holder, position - helpers.get(index).getRange().getLower(), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = typeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = typeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = typeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        for (Adapter adapter : adapters) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (Adapter adapter : adapters) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
        this.recyclerView = null;
    }

    /** Passes one sub-adapter's changes on, at the positions its range starts from. */
    private class SubObserver extends RecyclerView.AdapterDataObserver {
        private final LayoutHelper helper;

        SubObserver(LayoutHelper helper) {
            this.helper = helper;
        }

        private int start() {
            return helper.getRange().getLower();
        }

        @Override
        public void onChanged() {
            updateRanges();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(start() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyItemRangeChanged(start() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateRanges();
            notifyItemRangeInserted(start() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateRanges();
            notifyItemRangeRemoved(start() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(start() + fromPosition, start() + toPosition);
        }
    }
}
