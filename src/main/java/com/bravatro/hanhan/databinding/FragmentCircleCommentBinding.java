/*
 * Declares the typed view fields and the bindable list view model for the circle comment layout: a
 * swipe-refresh container around a recycler view, under a relative root. The generated subclass
 * fills these fields and observes the view model.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentCircleCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected BaseListViewModel mViewModel;

    /**
     * The three views arrive already looked up by the subclass and are assigned once to final
     * fields.
     */
    protected FragmentCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rootLayout, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
