/*
 * Declares the row binding for one name/value detail line. It exposes the value text view and
 * holds the pair the concrete subclass renders, and setPair is the one way to change that pair.
 */
package com.bravatro.hanhan.databinding;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /** One line of the package details: its name (first) and value (second). */
  @Bindable
  protected Pair<String, String> mPair;

  protected ItemLabDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setPair(@Nullable Pair<String, String> pair);
}
