/*
 * Holds final references to seven views of one layout plus one bindable click listener. Callers
 * hand the listener to setClick, whose subclass implementation stores it in mClick and schedules a
 * rebind. getClick returns whatever was last stored, or null before any call.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ActivityCartoonAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @Bindable
  protected OnClickListener mClick;

  /**
   * The seven views must arrive in field order. Four of them are TextViews, so a swapped argument
   * would compile but misassign fields.
   */
  protected ActivityCartoonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCamera,
      CircleImageView ivAvatar,
      RelativeLayout rlCard,
      TextView tvBottomHint,
      TextView tvCard1,
      TextView tvCard2,
      TextView tvCard3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.ivAvatar = ivAvatar;
    this.rlCard = rlCard;
    this.tvBottomHint = tvBottomHint;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
