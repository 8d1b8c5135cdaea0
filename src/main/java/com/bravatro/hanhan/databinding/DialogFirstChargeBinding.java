/*
 * Exposes the twelve views of the first-charge dialog: a charge TextView, a close ImageButton,
 * three prize icons with three name labels, a remark label, a SegmentTabLayout and two countdown
 * labels. Static helpers either inflate R.layout.dialog_first_charge or wrap an already inflated
 * view. Both go through DataBindingUtil, which creates the concrete binding for that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class DialogFirstChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView prizeIcon1;

  @NonNull
  public final ImageView prizeIcon2;

  @NonNull
  public final ImageView prizeIcon3;

  @NonNull
  public final TextView prizeName1;

  @NonNull
  public final TextView prizeName2;

  @NonNull
  public final TextView prizeName3;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownTip;

  /**
   * The twelve views must come in this order; each argument goes straight into the field at the
   * same position.
   */
  protected DialogFirstChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeButton,
      ImageButton closeButton,
      ImageView prizeIcon1,
      ImageView prizeIcon2,
      ImageView prizeIcon3,
      TextView prizeName1,
      TextView prizeName2,
      TextView prizeName3,
      TextView remarkText,
      SegmentTabLayout tl1,
      TextView tvCountDown,
      TextView tvCountDownTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeButton = chargeButton;
    this.closeButton = closeButton;
    this.prizeIcon1 = prizeIcon1;
    this.prizeIcon2 = prizeIcon2;
    this.prizeIcon3 = prizeIcon3;
    this.prizeName1 = prizeName1;
    this.prizeName2 = prizeName2;
    this.prizeName3 = prizeName3;
    this.remarkText = remarkText;
    this.tl1 = tl1;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTip = tvCountDownTip;
  }

  /**
   * Inflates the layout using root for layout parameters; with attachToRoot false the new view is
   * not added to root. The generic return is inferred as this type, so the layout must map to a
   * DialogFirstChargeBinding.
   */
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_first_charge, root, attachToRoot);
  }

  /**
   * Same inflation with no parent: the view is created detached and without parent layout
   * parameters.
   */
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_first_charge, null, false);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static DialogFirstChargeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
