/*
 * Shows family ranking rows in a RecyclerView through a quick adapter whose views are data-binding
 * layouts. getItemView inflates the binding and stores it on the row's root view, and convert
 * reads it back from the holder to set the row's view model. A weakly held list callback turns
 * ObservableList events into the matching RecyclerView range notifications, so inserts, removals
 * and moves animate per item instead of forcing a full refresh.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.home.viewmodel.FamilyRankItemVm;

import java.lang.ref.WeakReference;

public class FindStarFamilyAdapter extends BaseQuickAdapter<FamilyRankItemVm, BindingViewHolder> {


    public FindStarFamilyAdapter(Context context, ObservableList<FamilyRankItemVm> items) {
        // The same ObservableList instance is handed to the base adapter as its data, so changes
        // made to it are what the listener reports.
        super(R.layout.list_item_find_star_family_list, items);
        items.addOnListChangedCallback(new FindStarFamilyAdapter.WeakRecyclerListener<FamilyRankItemVm>(this));
    }

    public static FindStarFamilyAdapter.FindStarFamilyAdapterFactory createFactory() {
        return new FindStarFamilyAdapter.FindStarFamilyAdapterFactory() {
            @Override
            public FindStarFamilyAdapter create(Context context, ObservableList<FamilyRankItemVm> items) {
                return new FindStarFamilyAdapter(context, items);
            }
        };
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout; then the base adapter's
        // own inflation is used and no binding is tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored on the root view under this tag key, and convert later reads it
        // back through helper.getBinding().
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BindingViewHolder helper, FamilyRankItemVm item) {
        ViewDataBinding binding = helper.getBinding();
        // binding variable id of the list item
        binding.setVariable(87, item);
        // Flushing immediately keeps a recycled row from briefly showing the previous item's
        // values.
        binding.executePendingBindings();
    }

    /**
     * Unlike the banner listener, each range event is forwarded with its own positions, so only
     * the affected rows are rebound or animated.
     */
    private static class WeakRecyclerListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        final WeakReference<RecyclerView.Adapter> adapterRef;

        public WeakRecyclerListener(RecyclerView.Adapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int size) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeChanged(start, size);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int size) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeInserted(start, size);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int size) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            // A moved block is reported one row at a time, pairing offsets: from 2 to 5 with size
            // 3 gives moves 2→5, 3→6 and 4→7.
            for (int i = 0; i < size; i++) {
                adapter.notifyItemMoved(from + i, to + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int size) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyItemRangeRemoved(start, size);
        }
    }

    public interface FindStarFamilyAdapterFactory {
        FindStarFamilyAdapter create(Context context, ObservableList<FamilyRankItemVm> items);
    }
}
