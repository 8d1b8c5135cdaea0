/*
 * Holds references to a LinearLayout and a SwipeRecyclerView from one layout, along with a
 * bindable click listener. The subclass's setClick stores the listener, and getClick returns it,
 * or null until it is first set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Written by the subclass's setClick. Reads through getClick return the last value set.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout logoutLayout,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutLayout = logoutLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
