/*
 * Abstract binding holding a layout's swipe recycler view and title bar. The recycler view is
 * passed in once and stored under both recyclerView and rvAccountList, so both names point to the
 * same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  // The name AccountManagerActivity uses for recyclerView.
  @NonNull
  public final SwipeRecyclerView rvAccountList;

  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvAccountList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvAccountList;
    this.titleBar = titleBar;
    this.rvAccountList = rvAccountList;
  }
}
