/*
 * Declares the view handles of a nearby-user list row and a bindable NearbyUserInfo field for
 * subclasses to fill. The constructor stores each passed view, then points four more fields at
 * views already held: avatarView at avatar, tvGenderAge at tvNickname, tvContent at tvOnline and
 * tvSoundHint at tvCountDown. Each pair therefore names one view object, so a change through
 * either name, such as text or visibility, shows on the same widget. Subclasses must pass the
 * views in the parameter order shown.
 */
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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final SimpleAudioBar userVoiceView;

  /**
   * The same object as avatar, not a second view.
   */
  @NonNull
  public final AvatarView avatarView;

  /**
   * The same TextView as tvNickname.
   */
  @NonNull
  public final TextView tvGenderAge;

  /**
   * The same TextView as tvOnline.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The CountDownTextView also held by tvCountDown, typed here as a plain TextView.
   */
  @NonNull
  public final TextView tvSoundHint;

  @Bindable
  protected NearbyUserInfo mNearbyUserInfo;

  protected ItemNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView ivAnim, AvatarView avatar, RecyclerView rvTags, TagsView tagsView,
      TextView tvNickname, TextView tvLocation, ImageView tvSex, TextView tvDesc,
      TextView tvOnline, CountDownTextView tvCountDown, SimpleAudioBar userVoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.avatar = avatar;
    this.rvTags = rvTags;
    this.tagsView = tagsView;
    this.tvNickname = tvNickname;
    this.tvLocation = tvLocation;
    this.tvDesc = tvDesc;
    this.tvOnline = tvOnline;
    this.tvCountDown = tvCountDown;
    this.userVoiceView = userVoiceView;
    // These lines copy constructor parameters, not fields, so they do not depend on the
    // assignments above them.
    this.avatarView = avatar;
    this.tvGenderAge = tvNickname;
    this.tvContent = tvOnline;
    this.tvSoundHint = tvCountDown;
  }
}
