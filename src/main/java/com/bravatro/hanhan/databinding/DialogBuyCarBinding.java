/*
 * Holds the four text views of the buy-car dialog and the CarInfo it is bound to. The subclass
 * constructor fills the view fields once and supplies setCarInfo, while getCarInfo reads the
 * shared field back.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class DialogBuyCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  /**
   * Null until setCarInfo is called; it is written only through that setter.
   */
  @Bindable
  protected CarInfo mCarInfo;

  protected DialogBuyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView confirmButton,
      TextView priceText,
      TextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
    this.validityText = validityText;
  }

  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }
}
