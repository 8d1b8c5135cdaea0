/*
 * Declares the binding type for a dialog layout with two SwitchCompat toggles, exposed as fields,
 * and a bindable click listener. The subclass implements setClickListener and applies the listener
 * to the dialog's clickable items.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBoxMoreBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat animSwitch;

  @NonNull
  public final SwitchCompat bannerSwitch;

  /**
   * Set by the subclass's setClickListener and read back by getClickListener. It is null until
   * set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected DialogBoxMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat animSwitch,
      SwitchCompat bannerSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animSwitch = animSwitch;
    this.bannerSwitch = bannerSwitch;
  }

  /**
   * The implementation puts this one listener on five views, so the listener has to tell them
   * apart itself, for example by view id.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
