/*
 * Declares the public view handles and the bindable MyPlateInfo for a plate list row, while
 * ItemMyPlateBindingImpl supplies the binding logic.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class ItemMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlate;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvExpireDays;

  @NonNull
  public final TextView tvPlateName;

  /**
   * Stored by setMyPlateInfo in the subclass and read by its executeBindings; it may be null.
   */
  @Bindable
  protected MyPlateInfo plateInfo;

  /**
   * The subclass passes its mapped views in exactly this parameter order, so reordering parameters
   * would bind the wrong views.
   */
  protected ItemMyPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlate, ImageView ivSelect, LinearLayout llCounters, LinearLayout llNoUser,
      RelativeLayout rlPlateCover, RelativeLayout rlContainer, TextView tvExpireDays,
      TextView tvPlateName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlate = ivPlate;
    this.rlContainer = rlContainer;
    this.tvExpireDays = tvExpireDays;
    this.tvPlateName = tvPlateName;
  }
}
