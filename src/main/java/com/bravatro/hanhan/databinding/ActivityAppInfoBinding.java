/*
 * Abstract binding that exposes a copy button and an info text view as public final fields, and
 * holds one bindable click listener. Subclasses implement setClick to store the listener and
 * schedule a rebind, while getClick only returns the stored field, which is null until a listener
 * is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.infoText = infoText;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
