/*
 * Holds the gender dialog's three TextView choices and its confirm Button as public final fields,
 * assigned once in btnAll, btnConfirm, btnFemale, btnMale order.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  protected DialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll,
      Button btnConfirm,
      TextView btnFemale,
      TextView btnMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnConfirm = btnConfirm;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
  }
}
