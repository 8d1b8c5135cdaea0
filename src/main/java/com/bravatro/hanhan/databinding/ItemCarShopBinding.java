/*
 * Abstract data-binding base for a car shop row: it exposes four views as public final fields and
 * holds the CarInfo that a subclass binds into them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class ItemCarShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final DMTextView carPrice;

  @Bindable
  protected CarInfo mCarInfo;

  /**
   * Receives eight views in positional order but keeps only carImage, circleImageView (as
   * avatarImage), tvCarName and tvCarPrice, so a subclass must pass them in exactly this order.
   */
  protected ItemCarShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView carImage, CircleImageView circleImageView, CardView cardView,
      TextView tvCarName, DMTextView tvCarPrice, ImageView tvTryDrive, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.avatarImage = circleImageView;
    this.carName = tvCarName;
    this.carPrice = tvCarPrice;
  }
}
