/*
 * Declares the data-binding base for a headwear screen. It exposes the review layout, the list,
 * the swipe-refresh layout and the use button to callers. It also holds the HeadWearVm that the
 * generated subclass observes. The view model is set through setViewModel, which the subclass
 * implements to register its observable fields and schedule a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;

public abstract class FragmentMyHeadWearBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout reviewLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView useButton;
    /**
     * Only the subclass's setViewModel writes this field. When it is null, every bound view falls
     * back to its default values.
     */
    @Bindable
    protected HeadWearVm viewModel;

    protected FragmentMyHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout reviewLayout, ImageView bgImage, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewLayout = reviewLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.useButton = useButton;
    }

    public abstract void setViewModel(@Nullable HeadWearVm viewModel);
}
