/*
 * Abstract data-binding base for a circle feed item: it holds references to the item's views and a
 * MeCircleBean for a subclass to bind. Its one constructor first passes the component, root and
 * local field count to ViewDataBinding. It then copies each view argument into the final field of
 * the same name. The view references cannot change after construction; only mCircleItem, which
 * this class never assigns, can vary.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

/**
 * Exposes the views handed to the constructor as public fields, plus a bindable MeCircleBean.
 */
public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout voiceLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ExpandableTextView contentView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout playButton;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final FrameLayout flThumb;

  /**
   * Two comment slots share the suffixes 1 and 2 across ivCommentAvatar, tvCommentNick and
   * tvCommentText, so keep the numbers aligned when wiring a slot.
   */
  @NonNull
  public final CircleImageView ivCommentAvatar1;

  @NonNull
  public final CircleImageView ivCommentAvatar2;

  @NonNull
  public final CircleImageView ivLike1;

  @NonNull
  public final CircleImageView ivLike2;

  @NonNull
  public final CircleImageView ivLike3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RoundImageView singleImage;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final ImageView pausedIcon;

  @NonNull
  public final ConstraintLayout commentUsersView;

  @NonNull
  public final LinearLayout likeUsersView;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayout orderView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final CanClickRecyclerView imageList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCommentNick1;

  @NonNull
  public final TextView tvCommentNick2;

  @NonNull
  public final HtmlTextView tvCommentText1;

  @NonNull
  public final HtmlTextView tvCommentText2;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tvThumbsup;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisits;

  /**
   * Declared as a Chronometer, a TextView subclass, so besides plain text it can show a running
   * elapsed time through start and stop.
   */
  @NonNull
  public final Chronometer tvVoiceDuration;

  @NonNull
  public final ImageView videoCover;

  /**
   * viewGap here, and detailArea, groupView, othersOnlyView and reviewHiddenView below, are typed
   * as plain View, so callers get only View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final LinearLayout vpExtraInfo;

  @NonNull
  public final View detailArea;

  @NonNull
  public final View groupView;

  @NonNull
  public final View othersOnlyView;

  @NonNull
  public final View reviewHiddenView;

  @Bindable
  protected MeCircleBean mCircleItem;

  /**
   * Every parameter is positional, and many share a type, such as the FrameLayouts or the plain
   * TextViews. Swapping two of the same type still compiles but wires the wrong view, so a
   * subclass must pass them in exactly this order.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout voiceLayout, CardView cardView,
      ExpandableTextView contentView, TextView expandCollapse, TextView tvContent, FrameLayout
      flAvatar, FrameLayout flComment, FrameLayout playButton, FrameLayout flGift, FrameLayout
      stateLayout, FrameLayout flThumb, CircleImageView ivCommentAvatar1, CircleImageView
      ivCommentAvatar2, CircleImageView ivLike1, CircleImageView ivLike2, CircleImageView
      ivLike3, ImageView ivMore, ImageView ivPlayVideo, RoundImageView singleImage, ImageView
      warningImage, ImageView playingIcon, ImageView pausedIcon, ConstraintLayout
      commentUsersView, LinearLayout likeUsersView, RelativeLayout llAvatar, LinearLayout
      orderView, LinearLayout llUserInfo, CanClickRecyclerView imageList, TextView
      tvAttention, TextView tvChat, TextView tvCreateTime, TextView tvCommentNick1, TextView
      tvCommentNick2, HtmlTextView tvCommentText1, HtmlTextView tvCommentText2, TextView
      tvGiftCount, TextView tvLikeAmount, TextView privacyText, TextView tvThumbsup, TextView
      countdownView, TextView tvTopic, TextView tvVisits, Chronometer tvVoiceDuration,
      ImageView videoCover, View viewGap, ImageView voiceBg, ImageView waveIcon, LinearLayout
      vpExtraInfo, View detailArea, View groupView, View othersOnlyView, View
      reviewHiddenView) {
    // The super call must come first. The local field count tells ViewDataBinding how many
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter list. Because every field is final, adding a view means
    // adding both a parameter and an assignment here, or compilation fails.
    this.avatarView = avatarView;
    this.voiceLayout = voiceLayout;
    this.cardView = cardView;
    this.contentView = contentView;
    this.expandCollapse = expandCollapse;
    this.tvContent = tvContent;
    this.flAvatar = flAvatar;
    this.flComment = flComment;
    this.playButton = playButton;
    this.flGift = flGift;
    this.stateLayout = stateLayout;
    this.flThumb = flThumb;
    this.ivCommentAvatar1 = ivCommentAvatar1;
    this.ivCommentAvatar2 = ivCommentAvatar2;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivMore = ivMore;
    this.ivPlayVideo = ivPlayVideo;
    this.singleImage = singleImage;
    this.warningImage = warningImage;
    this.playingIcon = playingIcon;
    this.pausedIcon = pausedIcon;
    this.commentUsersView = commentUsersView;
    this.likeUsersView = likeUsersView;
    this.llAvatar = llAvatar;
    this.orderView = orderView;
    this.llUserInfo = llUserInfo;
    this.imageList = imageList;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvCreateTime = tvCreateTime;
    this.tvCommentNick1 = tvCommentNick1;
    this.tvCommentNick2 = tvCommentNick2;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvGiftCount = tvGiftCount;
    this.tvLikeAmount = tvLikeAmount;
    this.privacyText = privacyText;
    this.tvThumbsup = tvThumbsup;
    this.countdownView = countdownView;
    this.tvTopic = tvTopic;
    this.tvVisits = tvVisits;
    this.tvVoiceDuration = tvVoiceDuration;
    this.videoCover = videoCover;
    this.viewGap = viewGap;
    this.voiceBg = voiceBg;
    this.waveIcon = waveIcon;
    this.vpExtraInfo = vpExtraInfo;
    this.detailArea = detailArea;
    this.groupView = groupView;
    this.othersOnlyView = othersOnlyView;
    this.reviewHiddenView = reviewHiddenView;
  }
}
