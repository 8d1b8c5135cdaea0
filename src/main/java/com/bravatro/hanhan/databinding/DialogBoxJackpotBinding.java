/*
 * Declares the binding type for a jackpot dialog layout. A close button and a RecyclerView are
 * exposed as fields, and a bindable PrizeVm view model is held for the subclass to bind.
 * setViewModel is abstract; the implementation stores the model and drives the list from it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.goldbox.PrizeVm;

public abstract class DialogBoxJackpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setViewModel and read when bindings run. It may be null, in which case the list is
   * not bound.
   */
  @Bindable
  protected PrizeVm mViewModel;

  protected DialogBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also marks the binding dirty and notifies property observers.
   */
  public abstract void setViewModel(@Nullable PrizeVm viewModel);

  @Nullable
  public PrizeVm getViewModel() {
    return mViewModel;
  }
}
