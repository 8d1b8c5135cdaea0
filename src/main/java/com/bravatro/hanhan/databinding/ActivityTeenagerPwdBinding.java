/*
 * Base binding for the teenager password layout. It exposes the password field, an input area, a
 * description, a forgot-password link and an input tip as final fields assigned once in the
 * constructor. It also holds the bindable click listener. The listener's setter is abstract, so
 * the concrete subclass decides how the change is flagged and rebound.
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

public abstract class ActivityTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View pwdInputArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvInputTip;

  /**
   * Protected so the subclass's setClick can write it. getClick reads it and may return null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd,
      View pwdInputArea,
      TextView tvDesc,
      TextView tvForgetPwd,
      TextView tvInputTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.pwdInputArea = pwdInputArea;
    this.tvDesc = tvDesc;
    this.tvForgetPwd = tvForgetPwd;
    this.tvInputTip = tvInputTip;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
