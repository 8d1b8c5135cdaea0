/*
 * Base binding for a PK add-time dialog. It exposes a text view for the added time and an
 * end-fight button view, and holds no bindable variables, so the views are assigned only in the
 * constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPkAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTimeText;

  @NonNull
  public final TextView endFightButton;

  protected DialogPkAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTimeText,
      TextView endFightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTimeText = addTimeText;
    this.endFightButton = endFightButton;
  }
}
