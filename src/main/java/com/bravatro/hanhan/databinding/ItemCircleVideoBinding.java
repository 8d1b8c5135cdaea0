/*
 * Declares the view references and the bean variable for the circle video list item, and leaves
 * the binding logic to a subclass that supplies the inflated views. The subclass locates each view
 * and passes it to the constructor. The constructor stores most of them in public final fields, so
 * code holding the binding can reach them directly. The bound MeCircleBean sits in the protected
 * mBean field, which the subclass sets and reads while rebinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public abstract class ItemCircleVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView contentText;

  /**
   * Filled from the constructor's cover argument, not from a parameter named coverImage.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Receives the constructor's container argument, so the container view is reachable under the
   * name playButton.
   */
  @NonNull
  public final FrameLayout playButton;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final RelativeLayout playImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final Chronometer voiceTime;

  @NonNull
  public final ImageView voiceIcon;

  @Bindable
  protected MeCircleBean mBean;

  /**
   * The constructor also takes top and profitTimeText but stores no field for them.
   * Only the views assigned below can be reached through this binding.
   */
  protected ItemCircleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, RelativeLayout playImage, FrameLayout container, ShapeableImageView cover,
      ImageView pauseIcon, ImageView playIcon, LinearLayout orderLayout, TextView contentText,
      TextView likeText, View top, TextView profitTimeText, TextView topicText, TextView nickText,
      Chronometer voiceTime, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.playImage = playImage;
    this.coverImage = cover;
    this.pauseIcon = pauseIcon;
    this.playIcon = playIcon;
    this.orderLayout = orderLayout;
    this.playButton = container;
    this.contentText = contentText;
    this.likeText = likeText;
    this.topicText = topicText;
    this.nickText = nickText;
    this.voiceTime = voiceTime;
    this.voiceIcon = voiceIcon;
  }
}
