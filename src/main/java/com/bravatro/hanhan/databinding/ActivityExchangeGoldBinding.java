/*
 * Holds typed references to the views of a layout with an amount field, balance, tip, hint and
 * confirm labels and a gold icon, plus a bindable view model field. The constructor keeps seven
 * views under their parameter names and five more fields that point to some of the same views
 * under a second name. Five parameters are stored nowhere.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm;

public abstract class ActivityExchangeGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final EditText etGoldAmount;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final EditText etGold;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvGoldValue;

  /**
   * Marked bindable, but this class declares no setter for it.
   */
  @Bindable
  protected ExchageGoldVm mExchangeGoldVm;

  /**
   * ivExchangeIcon, llContentOne, llContentTwo, titleBar and tvSubtitle are accepted but kept in
   * no field.
   */
  protected ActivityExchangeGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGold, EditText etGoldAmount, ImageView ivGoldIcon,
      ImageView ivExchangeIcon, LinearLayout llContentOne, LinearLayout llContentTwo,
      TitleBar titleBar, TextView tvBalance, TextView tvSubtitle, TextView tvTip,
      TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGold = tvGold;
    this.etGoldAmount = etGoldAmount;
    this.ivGoldIcon = ivGoldIcon;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    // Each of these five fields is the same object as one assigned above: etGold is etGoldAmount,
    // tvGoldBalance is tvBalance, tvDiamondAmount is tvConfirm, tvTips is tvTip and tvGoldValue is
    // tvHint. A change made through either name affects the same view.
    this.etGold = etGoldAmount;
    this.tvGoldBalance = tvBalance;
    this.tvDiamondAmount = tvConfirm;
    this.tvTips = tvTip;
    this.tvGoldValue = tvHint;
  }
}
