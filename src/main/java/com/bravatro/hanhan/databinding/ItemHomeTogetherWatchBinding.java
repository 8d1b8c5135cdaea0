/*
 * Abstract binding base for a watch-together room card: it keeps three member avatars, a live
 * animation image and two text views as public fields, and holds the bound VideoRoomInfo for the
 * subclass. The avatar container, frame and tag row passed to the constructor are not stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.VideoRoomInfo;

public abstract class ItemHomeTogetherWatchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar0;

  @NonNull
  public final CircleImageView imgAvatar1;

  @NonNull
  public final CircleImageView imgAvatar2;

  @NonNull
  public final ImageView liveAnim;

  @NonNull
  public final TextView textRoomTag;

  @NonNull
  public final TextView textTitle;

  /**
   * Set by the subclass setter and read once per binding pass.
   */
  @Bindable
  protected VideoRoomInfo mVideoRoomInfo;

  /**
   * Nine views arrive; flAvatar, frame and llRoomTypeTag are dropped, and the other six become
   * fields.
   */
  protected ItemHomeTogetherWatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flAvatar, FrameLayout frame, CircleImageView imgAvatar0,
      CircleImageView imgAvatar1, CircleImageView imgAvatar2, ImageView liveAnim,
      LinearLayout llRoomTypeTag, TextView textRoomTag, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar0 = imgAvatar0;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.liveAnim = liveAnim;
    this.textRoomTag = textRoomTag;
    this.textTitle = textTitle;
  }
}
