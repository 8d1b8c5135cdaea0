/*
 * Declares the RecyclerView, SwipeRefreshLayout and TextView of a layout, together with the
 * bindable BaseListViewModel. FragmentPlayingMovieListBindingImpl passes the three views in and
 * writes mViewModel from its setViewModel.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPlayingMovieListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseListViewModel mViewModel;

       @NonNull
   public final RecyclerView recyclerView;
    @NonNull
       public final SwipeRefreshLayout refreshLayout;
    @NonNull
       public final TextView tvAddMovie;

    protected FragmentPlayingMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView recyclerView
         , SwipeRefreshLayout refreshLayout
           , TextView tvAddMovie
         ) {
        // _localFieldCount sizes the base class's table of observable registrations; the subclass
        // passes 6.
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddMovie = tvAddMovie;
    }

}
