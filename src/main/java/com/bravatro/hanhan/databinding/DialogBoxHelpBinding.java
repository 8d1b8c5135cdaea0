/*
 * Exposes a close ImageButton and a content ImageView of a help dialog layout as public final
 * fields, set once by the constructor. There are no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBoxHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView contentImage;

  protected DialogBoxHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      ImageView contentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentImage = contentImage;
  }
}
