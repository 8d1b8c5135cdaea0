/*
 * Base binding for the room manager layout. The content container and recycler view are final
 * fields set once in the constructor. The click listener is stored here and read by getClick, but
 * subclasses implement its setter so they can mark it dirty and schedule a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the concrete binding's setClick can assign it. getClick only reads it, and the
   * value may be null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
