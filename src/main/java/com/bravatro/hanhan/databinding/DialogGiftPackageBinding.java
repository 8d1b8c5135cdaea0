/*
 * Base class for the gift-package dialog binding; it exposes the gift list RecyclerView as a
 * field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftListRecycler;

  protected DialogGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivClose, RecyclerView rvGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is passed in by the generated subclass, which takes it from bindings slot 3.
    this.giftListRecycler = rvGiftList;
  }
}
