/*
 * Abstract binding that exposes a RecyclerView and two bindables, a click listener and a
 * BaseListViewModel. Only setClick is declared abstract here, so the view model is set through the
 * subclass's own setter or setVariable. This type offers no getter for it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class ActivityBillRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnClickListener mClick;

  @Bindable
  protected BaseListViewModel mViewModel;

  protected ActivityBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
