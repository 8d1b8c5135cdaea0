/*
 * Holds two TextViews and a PinView from a layout plus two bindable values, a phone string and a
 * click listener. Both setters are abstract, so a subclass decides how a new value is stored,
 * flagged and shown, while the getters only return the fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import com.chaos.view.PinView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final TextView getVoiceCodeView;

  @NonNull
  public final PinView pinCodeView;

  /**
   * Null until setPhone stores a value.
   */
  @Bindable
  protected String mPhone;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeView,
      TextView getVoiceCodeView,
      PinView pinCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeView = getCodeView;
    this.getVoiceCodeView = getVoiceCodeView;
    this.pinCodeView = pinCodeView;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
