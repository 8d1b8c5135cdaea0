/*
 * Base binding for a password-entry dialog. It exposes the confirm text view and the password
 * field, and holds one bindable click listener whose setter a subclass supplies so it can mark the
 * binding dirty.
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

public abstract class DialogInputRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText passwordInput;

  @Bindable
  protected OnClickListener mClickListener;

  protected DialogInputRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
  }

  /**
   * The implementation stores the listener in mClickListener, which getClickListener returns, and
   * schedules a rebind.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
