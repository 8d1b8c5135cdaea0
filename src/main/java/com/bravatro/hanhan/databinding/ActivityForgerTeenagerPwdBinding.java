/*
 * Declares the views and the bindable view model that the teenager-password reset layout exposes;
 * the implementing class supplies the views from its bindings array and fills mViewModel.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityForgerTeenagerPwdBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so that the implementing class's setViewModel can store it and executeBindings can
     * read it.
     */
    @Bindable
    protected com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm mViewModel;

  @androidx.annotation.NonNull
  public final android.widget.TextView sendCodeButton;

  protected ActivityForgerTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravatro.hanhan.base.TitleBar titleBar, android.widget.TextView submitButton, android.widget.TextView tvGetCode, android.widget.TextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each public view field is assigned once here from the argument of the same name.
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.tvGetCode = tvGetCode;
  }
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView tvGetCode;
}
