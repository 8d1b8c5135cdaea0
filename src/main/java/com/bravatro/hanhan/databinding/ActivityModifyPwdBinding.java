/*
 * Gives final references to three SuperEditText fields, a plain View and a TextView of a layout,
 * plus one bindable click listener. setClickListener is abstract, so a subclass stores the
 * listener and applies it, while getClickListener returns the field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import com.bravatro.hanhan.ui.widget.SuperEditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText confirmPwdEdit;

  @NonNull
  public final SuperEditText currentPwdEdit;

  @NonNull
  public final View currentPwdLine;

  @NonNull
  public final SuperEditText newPwdEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * Null until the subclass setter stores a listener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Each argument is assigned to the field of the same name, in declaration order.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperEditText confirmPwdEdit,
      SuperEditText currentPwdEdit,
      View currentPwdLine,
      SuperEditText newPwdEdit,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdEdit = confirmPwdEdit;
    this.currentPwdEdit = currentPwdEdit;
    this.currentPwdLine = currentPwdLine;
    this.newPwdEdit = newPwdEdit;
    this.submitButton = submitButton;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
