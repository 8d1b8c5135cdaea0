/*
 * Abstract holder that exposes a layout's two buttons, a code entry field, a phone text and two
 * more text views as public final fields; the concrete subclass passes the views to the
 * constructor positionally.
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

public abstract class ActivityLogoutCodeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhone;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvGetCode;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvConfirm;


  /**
   * The last two parameters fill tvGetCode and tvConfirm, and tvPhone receives the subclass's slot
   * 2, the view with id et_phone.
   */
  protected ActivityLogoutCodeBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnGetCode, Button btnModify, LinearLayout codeLayout, EditText etCode,
      TextView tvPhone, TitleBar titleBar, android.widget.TextView tvGetCode, android.widget.TextView tvConfirm) {
    super(bindingComponent, root, localFieldCount);
    this.tvGetCode = tvGetCode;
    this.tvConfirm = tvConfirm;
    this.btnGetCode = btnGetCode;
    this.btnModify = btnModify;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
  }
}
