/*
 * Declares the binding for a home notice layout: two frames, twelve numbered images, and person
 * and room avatar and rank images. All of them are final fields set once by the protected
 * constructor. The one bindable value, noticeVisible, is written only through setNoticeVisible.
 * LayoutHomeNoticeBindingImpl implements that setter by flagging a rebind that swaps the
 * visibility of the frames against six of the images.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeNoticeBinding extends ViewDataBinding {
  /**
   * Shown while noticeVisible is true, like frameTwo; both are set GONE when it is false or null.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * imageOne, imageTwo, imageThree, imageTen, imageEleven and imageTwelve take the opposite
   * visibility to the frames; imageFour through imageNine are never touched by the bindings.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  /**
   * No binding expression writes to this field or to the rank and room avatar fields below, so a
   * rebind never changes them.
   */
  @NonNull
  public final ImageView ivPersonAvatarOne;

  @NonNull
  public final ImageView ivPersonAvatarTwo;

  @NonNull
  public final ImageView ivPersonAvatarThree;

  @NonNull
  public final ImageView ivPersonRankOne;

  @NonNull
  public final ImageView ivPersonRankTwo;

  @NonNull
  public final ImageView ivPersonRankThree;

  @NonNull
  public final ImageView ivRoomAvatarOne;

  @NonNull
  public final ImageView ivRoomAvatarTwo;

  @NonNull
  public final ImageView ivRoomAvatarThree;

  @NonNull
  public final ImageView ivRoomRankOne;

  @NonNull
  public final ImageView ivRoomRankTwo;

  @NonNull
  public final ImageView ivRoomRankThree;

  /**
   * Boxed so it can be null; the bindings treat null the same as false.
   */
  @Bindable
  protected Boolean noticeVisible;

  /**
   * Parameters arrive in the same order as the casts in LayoutHomeNoticeBindingImpl, so reordering
   * either side silently swaps views of the same type, for example imageOne with imageTwo.
   */
  protected LayoutHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen,
      ImageView imageEleven, ImageView imageTwelve, TextView tvNoticeTitle, ImageView ivPersonAvatarOne, ImageView ivPersonAvatarTwo, ImageView ivPersonAvatarThree, ImageView ivPersonRankOne, ImageView ivPersonRankTwo, ImageView ivPersonRankThree, ImageView ivRoomAvatarOne, ImageView ivRoomAvatarTwo, ImageView ivRoomAvatarThree, ImageView ivRoomRankOne, ImageView ivRoomRankTwo, ImageView ivRoomRankThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonAvatarOne = ivPersonAvatarOne;
    this.ivPersonAvatarTwo = ivPersonAvatarTwo;
    this.ivPersonAvatarThree = ivPersonAvatarThree;
    this.ivPersonRankOne = ivPersonRankOne;
    this.ivPersonRankTwo = ivPersonRankTwo;
    this.ivPersonRankThree = ivPersonRankThree;
    this.ivRoomAvatarOne = ivRoomAvatarOne;
    this.ivRoomAvatarTwo = ivRoomAvatarTwo;
    this.ivRoomAvatarThree = ivRoomAvatarThree;
    this.ivRoomRankOne = ivRoomRankOne;
    this.ivRoomRankTwo = ivRoomRankTwo;
    this.ivRoomRankThree = ivRoomRankThree;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
  }

  /**
   * The Impl stores the value, flags it dirty and schedules a rebind, so the visibility change
   * reaches the views on the next pass.
   */
  public abstract void setNoticeVisible(@Nullable Boolean noticeVisible);
}
