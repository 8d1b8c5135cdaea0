/*
 * Declares the binding for a teenager-mode profile section. The views it exposes are final fields
 * set once by the protected constructor. Two bindable values, pageInfo and clickListener, reach
 * the views only through the abstract setters. LayoutMeTeenagerModeBindingImpl implements those
 * setters by flagging a rebind that fills text, level icons and the avatar from pageInfo and
 * attaches clickListener to several views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;

public abstract class LayoutMeTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final TextView erbanNoText;

  @NonNull
  public final TextView nickText;

  /**
   * May be null; the rebind then shows the id text as "0", clears the nick and hides the three
   * level icons.
   */
  @Bindable
  protected MinePageInfo pageInfo;

  /**
   * Attached to iconOne, iconFour, the clickable container and clickableText; null removes the
   * listener from all four.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected LayoutMeTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView ivTeenagerNamePlate, ImageView iconFour, ImageView ivTeenagerSex, ImageView iconFive,
      AvatarView avatarView, LinearLayout llTeenagerLevel, TextView clickableText,
      TextView tvTeenagerUserId, TextView erbanNoText, TextView nickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.avatarView = avatarView;
    this.clickableText = clickableText;
    this.erbanNoText = erbanNoText;
    this.nickText = nickText;
  }

  public abstract void setPageInfo(@Nullable MinePageInfo pageInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
