/*
 * Supplies banner pages to a rolling pager from an ObservableList, inflating each page through
 * data binding from item_find_adv. The adapter registers a list callback in its constructor, and
 * the callback holds the adapter only weakly, so the list alone does not keep it alive. Every list
 * change, whatever its kind, ends in a full notifyDataSetChanged. The static factory lets callers
 * create adapters of a given item type without naming the constructor.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.bravatro.hanhan.R;

import java.lang.ref.WeakReference;

public class FindAdvBannerAdapter<T> extends StaticPagerAdapter {

    private Context context;
    private ObservableList<T> items;

    public FindAdvBannerAdapter(Context context, ObservableList<T> items) {
        this.context = context;
        this.items = items;
        // Registration happens once here and is never removed; after the adapter is collected the
        // callback stays on the list but does nothing.
        items.addOnListChangedCallback(new FindAdvBannerAdapter.WeakAdapterListener<T>(this));
    }

    public static <T> FindAdvBannerAdapter.FindAdvBannerAdapterFactory<T> createFactory() {
        return new FindAdvBannerAdapter.FindAdvBannerAdapterFactory<T>() {
            public FindAdvBannerAdapter<T> create(Context context,
                                                  ObservableList<T> items) {
                return new FindAdvBannerAdapter<T>(context, items);
            }
        };
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        T item = this.items.get(position);
        // A fresh binding is inflated for every requested page; nothing is recycled here.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_find_adv, container, false);
        // binding variable id of the banner item
        binding.setVariable(87, item);
        // Pending bindings are flushed now so the returned view already shows the item's data when
        // the pager attaches it.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Pager adapters only offer a whole-set refresh, so each of the five callbacks below maps to
     * notifyDataSetChanged and ignores the range arguments.
     */
    private static class WeakAdapterListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        final WeakReference<FindAdvBannerAdapter<T>> adapterRef;

        public WeakAdapterListener(FindAdvBannerAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // If the weak reference has been cleared, the change is dropped silently.
            StaticPagerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            StaticPagerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            StaticPagerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            StaticPagerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            StaticPagerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }
    }

    public interface FindAdvBannerAdapterFactory<T> {
        FindAdvBannerAdapter<T> create(Context context, ObservableList<T> items);
    }

}
