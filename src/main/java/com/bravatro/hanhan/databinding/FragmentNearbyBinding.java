/*
 * Declares the binding surface for a layout with a permission tip and a refreshable list: the
 * bindable viewModel and showPermissionTip properties and the views offered to callers. A subclass
 * supplies the setters and the binding logic.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentNearbyBinding extends ViewDataBinding {

    /**
     * Read during binding by the subclass; set through its setViewModel.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @Bindable
    protected boolean showPermissionTip;

    /**
     * Stores only five of the eight views passed in; ivLocationIcon, textView3 and textView4 are
     * accepted but not kept.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot,ImageView ivLocationIcon,FrameLayout container,RecyclerView recyclerView,SwipeRefreshLayout refreshLayout,TextView textView3,TextView textView4,TextView tvOpenLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvOpenLocation = tvOpenLocation;

    }
    /**
     * Subclasses must store the value and schedule a rebind so the visibility swap takes effect.
     */
    public abstract void setShowPermissionTip(boolean showPermissionTip);
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvOpenLocation;}
