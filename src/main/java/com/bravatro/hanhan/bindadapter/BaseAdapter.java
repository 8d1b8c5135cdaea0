/*
 * Adapts BaseQuickAdapter to data-binding item layouts. getItemView inflates each row through
 * DataBindingUtil and tags its root with the binding. convert then assigns the row's item to the
 * binding variable brid and registers click listeners for the configured child ids.
 */
package com.bravatro.hanhan.bindadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;

/**
 * 请在@see BindingAdapterForRecyclerView 设置通用的RecyclerView的其他类容，如item间距等
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {
    @Nullable
    private int[] clickIds;

    /**
     * Id of the binding variable, normally a BR field, that receives each item.
     */
    private int brid;

    public BaseAdapter(@LayoutRes int layoutResId, int brid) {
        this(layoutResId, brid, null);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so the adapter falls back
        // to plain inflation.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setClickIds(@Nullable int... ids) {
        this.clickIds = ids;
    }

    public BaseAdapter(@LayoutRes int layoutResId, int brid, @Nullable int... clickIds) {
        super(layoutResId);
        this.clickIds = clickIds;
        this.brid = brid;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        ViewDataBinding viewDataBinding = helper.getBinding();
        viewDataBinding.setVariable(brid, item);
        // The bindings run now rather than on the next frame, so a recycled row never draws the
        // previous item's values.
        viewDataBinding.executePendingBindings();

        // A null id array means no child click listeners are registered. Ids set through
        // setClickIds apply only to rows bound after that call.
        if (clickIds != null) {
            for (int id : clickIds) {
                helper.addOnClickListener(id);
            }
        }
    }
}
