/*
 * Declares the RecyclerView and SwipeRefreshLayout of a list layout together with a bindable
 * BaseListViewModel. It leaves setViewModel abstract, so each generated subclass decides how to
 * store the model and trigger a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentRecyclerViewBindNoBgBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseListViewModel mViewModel;

       @NonNull
   public final RecyclerView recyclerView;
    @NonNull
       public final SwipeRefreshLayout refreshLayout;

    protected FragmentRecyclerViewBindNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView recyclerView
           , SwipeRefreshLayout refreshLayout
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    }
    /**
     * Declared abstract here, unlike in FragmentPlayingMovieListBinding, which declares no setter,
     * so code holding this base type can set the view model without knowing the subclass.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

}
