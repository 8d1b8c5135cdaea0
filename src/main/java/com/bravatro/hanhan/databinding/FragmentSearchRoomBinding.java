/*
 * Holds the room search list's recycler view, status layout and swipe refresh layout, plus a
 * bindable list view model. setViewModel is abstract, so what the model drives in the layout is
 * decided in the subclass. getViewModel returns the protected field, which stays null until
 * something assigns it.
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
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class FragmentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable so a change can be reported to property observers by its field id.
   */
  @Bindable
  protected BaseListViewModel viewModel;

  protected FragmentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      StatusLayout statusLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return viewModel;
  }
}
