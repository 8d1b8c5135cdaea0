/*
 * Exposes the guard-detail layout's views as final public fields and declares two bindable
 * variables, a click listener and a GuardDetailViewModel, for the generated subclass to fill and
 * render. The constructor hands the binding component, root view and count of observed fields to
 * ViewDataBinding, then keeps each view reference for direct access.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel;

public abstract class FragmentGuardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView vipBadgeOne;

  @NonNull
  public final ImageView vipBadgeTwo;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView identificationText;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView tipText2;

  /**
   * Written by the subclass setter, which also sets a dirty bit; assigning the field directly
   * would not schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected GuardDetailViewModel viewModel;

  protected FragmentGuardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView vipBadge, ImageView vipBadgeOne, ImageView vipBadgeTwo,
      TextView seatText, TextView identificationText, TextView statusButton, TextView tipText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vipBadge = vipBadge;
    this.vipBadgeOne = vipBadgeOne;
    this.vipBadgeTwo = vipBadgeTwo;
    this.seatText = seatText;
    this.identificationText = identificationText;
    this.statusButton = statusButton;
    this.tipText2 = tipText2;
  }
}
