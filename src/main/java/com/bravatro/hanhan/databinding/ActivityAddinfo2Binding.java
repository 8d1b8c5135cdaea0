/*
 * Declares the add-info screen views that callers read and fill (avatar, birth date, code,
 * nickname and the two gender selection marks) plus the bindable click handler; the implementation
 * passes these six views in through the constructor in this order.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class ActivityAddinfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView birthView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final View manSelectedView;

  @NonNull
  public final TextView nickView;

  @NonNull
  public final View womanSelectedView;

  @Bindable
  protected OnClickListener mClickHandler;

  protected ActivityAddinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      TextView birthView,
      TextView codeView,
      View manSelectedView,
      TextView nickView,
      View womanSelectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.birthView = birthView;
    this.codeView = codeView;
    this.manSelectedView = manSelectedView;
    this.nickView = nickView;
    this.womanSelectedView = womanSelectedView;
  }

  /**
   * The subclass stores the handler in mClickHandler and schedules a rebind that hands it to the
   * screen's clickable views.
   */
  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Null until a handler is set.
   */
  @Nullable
  public OnClickListener getClickHandler() {
    return mClickHandler;
  }
}
