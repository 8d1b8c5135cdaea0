/*
 * Holds references to a dialog layout's frames, image views and text views, plus a bindable click
 * listener that a subclass applies through setClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoomCheckinDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rewardFrame2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView rewardIcon1;

  @NonNull
  public final ImageView rewardIcon2;

  @NonNull
  public final ImageView rewardTag1;

  @NonNull
  public final ImageView rewardTag2;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView rewardText1;

  @NonNull
  public final TextView rewardText2;

  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final ImageView attachIcon1;

  @NonNull
  public final ImageView attachIcon2;

  @NonNull
  public final TextView rewardName1;

  @NonNull
  public final TextView rewardName2;

  /**
   * Views arrive by position from the subclass; many neighbouring parameters share a type, so a
   * misordered argument still compiles and silently binds the wrong view.
   */
  protected LayoutRoomCheckinDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rewardFrame1, FrameLayout rewardFrame2,
      ImageView closeButton, ImageView ivDialogBg, ImageView rewardIcon1, ImageView rewardIcon2,
      ImageView rewardTag1, ImageView rewardTag2, TextView confirmText, TextView rewardText1,
      TextView rewardText2,
      ImageView attachIcon1, ImageView attachIcon2, TextView rewardName1, TextView rewardName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachIcon1 = attachIcon1;
    this.attachIcon2 = attachIcon2;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardFrame2 = rewardFrame2;
    this.closeButton = closeButton;
    this.rewardIcon1 = rewardIcon1;
    this.rewardIcon2 = rewardIcon2;
    this.rewardTag1 = rewardTag1;
    this.rewardTag2 = rewardTag2;
    this.confirmText = confirmText;
    this.rewardText1 = rewardText1;
    this.rewardText2 = rewardText2;
  }

  /**
   * The only way to supply the listener; the concrete binding stores it and attaches it on its
   * next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
