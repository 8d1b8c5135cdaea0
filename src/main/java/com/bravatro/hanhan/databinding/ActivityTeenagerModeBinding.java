/*
 * Base binding for the teenager mode layout. It exposes a mode button, an image and a text view as
 * final fields assigned once in the constructor. It also holds the bindable click listener, whose
 * setter is left to the concrete subclass so the change can be flagged for rebinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass's setClick. getClick returns it as is, which may be null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMode,
      ImageView image,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMode = btnMode;
    this.image = image;
    this.text = text;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
