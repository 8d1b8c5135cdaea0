package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPwdEdit;

  @NonNull
  public final EditText currentPwdEdit;

  @NonNull
  public final View currentPwdLine;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected OnClickListener mClickListener;

  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPwdEdit,
      EditText currentPwdEdit,
      View currentPwdLine,
      EditText newPwdEdit,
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
