/*
 * Base binding for the circle operation dialog, holding one click listener variable. The subclass
 * implements setClickListener to store it and rebind. getClickListener returns what was last
 * stored, or null before any call.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCircleOperationBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClickListener;

  protected DialogCircleOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
