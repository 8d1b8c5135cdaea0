/*
 * Base binding for a PK time dialog. It exposes a confirm button and a text field for the time,
 * and has no bindable variables, so it only stores the two views passed to its constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPkTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText timeInput;

  protected DialogPkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText timeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.timeInput = timeInput;
  }
}
