/*
 * Base binding type for a refreshable list screen. It keeps public references to a RecyclerView, a
 * StatusLayout and a SwipeRefreshLayout, plus a bindable list view model whose observable fields
 * the subclass watches.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class FragmentGiftRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Protected so that the subclass setter can store the model, which it then reads to drive the
     * list and the refresh state.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    protected FragmentGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
    }
}
