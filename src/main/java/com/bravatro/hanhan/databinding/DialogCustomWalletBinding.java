/*
 * Holds the four views of a wallet-amount dialog as public final fields: one EditText, one
 * ImageButton and two TextViews. A subclass finds them in the inflated tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView goldAmountText;

  /**
   * Only subclasses call this. Each view argument is stored in the field at the same position, so
   * the argument order must match the parameter list.
   */
  protected DialogCustomWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit,
      ImageButton closeButton,
      TextView confirmButton,
      TextView goldAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.goldAmountText = goldAmountText;
  }
}
