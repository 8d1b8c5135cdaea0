/*
 * Holds typed references to an edit text and a count label, plus a bindable click listener. The
 * subclass supplies both views and implements setClick, and getClick returns the stored listener,
 * possibly null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRoomInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCount;

  /**
   * Changed only through setClick, which also raises the dirty flag.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityRoomInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvCount = tvCount;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
