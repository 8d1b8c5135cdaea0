/*
 * Exposes the labels layout's recycler view and a bindable click listener. The subclass passes the
 * view in and implements setClick, while getClick returns whatever was last stored, possibly null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView labelsRecyclerView;

  /**
   * Stored by the subclass setter. Nothing in this class applies it to a view.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityMyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView labelsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsRecyclerView = labelsRecyclerView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
