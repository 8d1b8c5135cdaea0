/*
 * Declares the view handles and the bindable list view model for a layout with a swipe-to-refresh
 * list, a floating room view, a frame and a loading text. The constructor sets each view once in a
 * final field, and a concrete subclass supplies the binding logic.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.ui.widget.FmRoomFloatView;

public abstract class FragmentIndexSubListBinding extends ViewDataBinding {
  @NonNull
  public final FmRoomFloatView floatFmRoomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView loadingView;

  /**
   * Set through the subclass's setListViewModel, which also marks it dirty. It is read on the next
   * binding pass to get the refresh listener.
   */
  @Bindable
  protected BaseListViewModel listViewModel;

  protected FragmentIndexSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FmRoomFloatView floatFmRoomView, RecyclerView recyclerView, FrameLayout contentFrame,
      SwipeRefreshLayout refreshLayout, TextView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatFmRoomView = floatFmRoomView;
    this.recyclerView = recyclerView;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
  }
}
