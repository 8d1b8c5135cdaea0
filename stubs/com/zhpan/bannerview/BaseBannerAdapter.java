// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), which no registry serves: the adapter
// of a BannerViewPager: inflates each page from getLayoutId and binds it through onBind.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private final List<T> data = new ArrayList<>();

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBind(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        // This stub reports the true list size, while the library's adapter reports a very large
        // count when looping, so that pages scroll on forever.
        return data.size();
    }

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType);

    public abstract @LayoutRes int getLayoutId(int viewType);
}
