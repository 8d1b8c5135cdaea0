/*
 * Declares the public view handles and the bindable HeadWearInfo for a head-wear list row, while
 * ItemMyHeadWearBindingImpl supplies all the binding logic.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class ItemMyHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaHeadWear;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvExpireDays;

  /**
   * Stored by setHeadWearInfo in the subclass and read back by its executeBindings; it may be
   * null.
   */
  @Bindable
  protected HeadWearInfo headWearInfo;

  /**
   * The subclass passes the mapped views in exactly this parameter order, so reordering parameters
   * would bind the wrong views.
   */
  protected ItemMyHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaHeadWear, ImageView ivSelect, LinearLayout llCounters,
      LinearLayout llNoUser, RelativeLayout rlContainer, TextView tvName, TextView tvExpireDays,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaHeadWear = svgaHeadWear;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvExpireDays = tvExpireDays;
  }
}
