/*
 * Keeps the four views of a custom-price dialog as public final fields: a confirm TextView, a
 * price EditText, and type and unit TextViews.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiyPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView unitView;

  /**
   * Subclasses pass the views in this exact order; each is assigned to the field of the same
   * position and kept for the binding's life.
   */
  protected DialogDiyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      EditText priceInput,
      TextView typeView,
      TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.priceInput = priceInput;
    this.typeView = typeView;
    this.unitView = unitView;
  }
}
