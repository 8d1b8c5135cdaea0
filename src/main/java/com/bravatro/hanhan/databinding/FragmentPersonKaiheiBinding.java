/*
 * Holds the list screen's single RecyclerView and a bindable BaseListViewModel.
 * FragmentPersonKaiheiBindingImpl supplies the view through the protected constructor and feeds
 * the view model's list state into it on each rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPersonKaiheiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseListViewModel viewModel;

  protected FragmentPersonKaiheiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
