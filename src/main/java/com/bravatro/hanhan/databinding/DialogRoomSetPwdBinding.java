/*
 * Exposes the password EditText and the tvCount TextView of the set-password dialog, plus a
 * bindable click listener that subclasses must store and apply through setClickListener.
 * getClickListener returns whatever was last stored, or null before any call.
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

public abstract class DialogRoomSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvCount;

  /**
   * Written by the subclass's setClickListener and read back when views are bound.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected DialogRoomSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText password,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.tvCount = tvCount;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
