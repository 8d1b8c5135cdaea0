/*
 * Base binding for the phone verification layout. It holds eight view references and declares no
 * bindable variables, so it has no setters for subclasses to implement. Every field is final and
 * assigned exactly once from the matching constructor argument.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar titleBar;
  /**
   * Declared with fully qualified names but is the same android.widget.TextView type as
   * btnGetCode.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvGetCode;

  @androidx.annotation.NonNull
  public final android.widget.TextView btnConfirm;


  /**
   * tvGetCode and btnConfirm come last in the parameter list even though they are assigned first.
   * Callers must pass all eight views in parameter order, not field order, or two same-typed views
   * could be swapped silently.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode,
      Button btnNext,
      LinearLayout codeLayout,
      EditText etCode,
      EditText etPhone,
      TitleBar titleBar, android.widget.TextView tvGetCode, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetCode = tvGetCode;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }
}
