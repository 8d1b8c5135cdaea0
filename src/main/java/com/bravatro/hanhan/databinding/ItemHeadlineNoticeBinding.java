/*
 * Abstract binding base for a headline notice row: it keeps the two avatars and three text views
 * as public fields and holds the bound FunHeadlinesInfo for a subclass to set and render. Six
 * other views given to the constructor are used only to fix parameter positions and are not
 * stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public abstract class ItemHeadlineNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatarLeft;

  @NonNull
  public final CircleImageView civAvatarRight;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set by the subclass setter and read once per binding pass.
   */
  @Bindable
  protected FunHeadlinesInfo mFunHeadlinesInfo;

  /**
   * Eleven views arrive, but only the two avatars and the gift, information and user-name texts
   * are kept.
   */
  protected ItemHeadlineNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatarLeft, ImageView ivHeadWearLeft, ImageView ivLiveLeft,
      ImageView ivMidBg, CircleImageView civAvatarRight, ImageView ivHeadWearRight,
      TextView tvGiftName, TextView tvGoto, TextView tvInformation, TextView tvSend,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatarLeft = civAvatarLeft;
    this.civAvatarRight = civAvatarRight;
    this.tvGiftName = tvGiftName;
    this.tvInformation = tvInformation;
    this.tvUserName = tvUserName;
  }
}
