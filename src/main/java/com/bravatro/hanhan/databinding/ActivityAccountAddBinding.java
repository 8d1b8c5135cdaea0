/*
 * Abstract data-binding holder that keeps final references to a layout's buttons, text inputs and
 * texts, plus a bindable click listener. The subclass finds the views and passes them to the
 * constructor in a fixed parameter order. Each input is stored under two names: phoneEdit and
 * etPhone, passwordEdit and etPassword, and smsCodeEdit and etSmsCode each point to one view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAccountAddBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final TextView actionText;

  // The names AccountAddActivity uses: the three inputs under their view names, and its own
  // switch-login text, get-code and bind buttons.
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button btnBinderTrue;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final TextView tvSwitchLogin;

  /**
   * Set through the subclass setter, which marks it dirty so the next binding pass puts it on the
   * clickable views.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The titleBar argument is accepted but not stored; btnSubmit becomes submitButton, loginHint
   * becomes hintText, and tvLoginAction becomes actionText.
   */
  protected ActivityAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView loginHint, LinearLayout codeLayout, EditText etPassword,
      EditText etPhone, EditText etSmsCode, TitleBar titleBar, TextView tvLoginAction,
      Button btnBinderTrue, Button btnGetCode, TextView tvSwitchLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.hintText = loginHint;
    this.codeLayout = codeLayout;
    this.passwordEdit = etPassword;
    this.phoneEdit = etPhone;
    this.smsCodeEdit = etSmsCode;
    this.actionText = tvLoginAction;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.etPassword = etPassword;
    this.btnBinderTrue = btnBinderTrue;
    this.btnGetCode = btnGetCode;
    this.tvSwitchLogin = tvSwitchLogin;
  }
}
