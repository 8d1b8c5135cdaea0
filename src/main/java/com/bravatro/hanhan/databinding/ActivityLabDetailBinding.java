/*
 * Abstract holder that exposes the RecyclerView of a layout that also has a title bar; the
 * subclass supplies both views to the constructor, and only the list is kept as a field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityLabDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityLabDetailBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
