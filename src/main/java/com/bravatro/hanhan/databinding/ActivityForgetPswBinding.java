/*
 * Declares the forgot-password layout's views and its bindable click listener. The constructor
 * stores each view it keeps, and setClickListener is abstract, so the implementing class both
 * stores the listener and schedules the rebind that hands it to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityForgetPswBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so that the implementing class can store it in setClickListener and read it in
     * executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
  @androidx.annotation.NonNull
  public final android.widget.ImageView eyeIcon;

  @androidx.annotation.NonNull
  public final android.widget.Button submitButton;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout tipLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView getCodeButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView clearPhoneIcon;


  /**
   * The argument order must match the order in which the implementing class casts its bindings
   * slots; a swap would give a field the wrong view or fail the cast.
   */
  protected ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hintText, android.widget.Button btnSubmit, android.widget.LinearLayout codeLayout, android.widget.EditText codeInput
        , android.widget.EditText passwordInput, android.widget.EditText phoneInput, android.widget.ImageView ivBack, android.widget.ImageView ivClear
        , com.bravatro.hanhan.base.TitleBar titleBar, android.widget.ImageView eyeIcon, android.widget.Button submitButton, android.widget.LinearLayout tipLayout, android.widget.TextView getCodeButton, android.widget.ImageView clearPhoneIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeIcon = eyeIcon;
    this.submitButton = submitButton;
    this.tipLayout = tipLayout;
    this.getCodeButton = getCodeButton;
    this.clearPhoneIcon = clearPhoneIcon;
    this.hintText = hintText;
    this.btnSubmit = btnSubmit;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
  }
  /**
   * Implementations are expected to store the listener and request a rebind so the views receive
   * it on the next pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClear;
}
