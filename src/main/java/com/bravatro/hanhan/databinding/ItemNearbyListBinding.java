package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.mellador.siyu.circle.widget.SimpleAudioBar;

/**
 * Holds the row views for one NearbyUserInfo. tvSex is accepted in the constructor but is not kept
 * as a field.
 */
public abstract class ItemNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final AnimImageView ivAnim;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final SimpleAudioBar audioBar;

  @Bindable
  protected NearbyUserInfo userInfo;

  /**
   * Parameters are positional. Many share a type, such as the four TextViews, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected ItemNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView ivAnim, AvatarView avatar, RecyclerView rvTags, TagsView tagsView,
      TextView tvNickname, TextView tvDistance, ImageView tvSex, TextView tvSignature,
      TextView tvStatus, CountDownTextView countDownView, SimpleAudioBar audioBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.avatar = avatar;
    this.rvTags = rvTags;
    this.tagsView = tagsView;
    this.tvNickname = tvNickname;
    this.tvDistance = tvDistance;
    this.tvSignature = tvSignature;
    this.tvStatus = tvStatus;
    this.countDownView = countDownView;
    this.audioBar = audioBar;
  }
}
