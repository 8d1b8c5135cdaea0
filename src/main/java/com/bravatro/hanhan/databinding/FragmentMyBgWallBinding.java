/*
 * Abstract binding that holds references to a layout's root FrameLayout, RecyclerView,
 * SwipeRefreshLayout and title TextView, plus a bindable BgWallVm. A concrete subclass passes the
 * views in through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.decoration.viewmodel.BgWallVm;

public abstract class FragmentMyBgWallBinding extends ViewDataBinding {
  /**
   * Bindable view model for subclasses to set and read at bind time. This class declares no setter
   * for it.
   */
  @Bindable protected BgWallVm mViewModel;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentMyBgWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
