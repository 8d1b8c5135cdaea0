/*
 * Exposes a close ImageButton and a RecyclerView of a result dialog layout as public final fields,
 * filled once by the constructor. It has no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBoxResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }
}
