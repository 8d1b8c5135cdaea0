/*
 * Base binding for a new-plate dialog. It exposes the plate input field and the submit text view,
 * and holds two bindable values: a click listener and a MyPlateInfo object. Subclasses implement
 * both setters so that each change marks the binding dirty.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class DialogNewPlateBinding extends ViewDataBinding {
  @NonNull
  public final EditText plateInput;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The plate is only stored here and returned by getPlate; no view in this binding reads it.
   */
  @Bindable
  protected MyPlateInfo mPlate;

  protected DialogNewPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText plateInput,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateInput = plateInput;
    this.submitButton = submitButton;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPlate(@Nullable MyPlateInfo plate);

  @Nullable
  public MyPlateInfo getPlate() {
    return mPlate;
  }
}
