/*
 * Exposes six views of a dialog layout and a bindable click listener. The static inflate methods
 * build the binding from R.layout.dialog_top_line_success. Callers inflate through this type and
 * then call setClickListener, and the concrete subclass decides which views receive the listener.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogTopLineSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the last listener passed to setClickListener. It may be null, and getClickListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected DialogTopLineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView ivLogo, TextView textView7,
      TextView tvKeyNum, TextView titleText, TextView tvSelectedNum,
      TextView confirmText, ImageView closeImage,
      ConstraintLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tvKeyNum = tvKeyNum;
    this.titleText = titleText;
    this.tvSelectedNum = tvSelectedNum;
    this.confirmText = confirmText;
    this.closeImage = closeImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding as a ViewDataBinding, hence the cast.
    return (DialogTopLineSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_top_line_success, root, attachToRoot, component);
  }
}
