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
 * Exposes 27 of the views handed to the constructor as public fields, plus a bindable
 * MeCircleBean. The rest are accepted and dropped.
 */
public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final CanClickRecyclerView imageList;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView extraInfoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentTypeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Chronometer durationChronometer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * This class neither assigns nor reads it. Only subclasses can set it.
   */
  @Bindable
  protected MeCircleBean mCircleBean;

  /**
   * Views are taken by position, and many neighbours share a type (TextView, FrameLayout,
   * CircleImageView, ImageView). A misordered call still compiles but puts the wrong view in a
   * field.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout contentLayout, CardView cardView,
      ExpandableTextView expandableText, TextView nameText, TextView timeText, FrameLayout frame_1,
      FrameLayout frame_2, FrameLayout frame_3, FrameLayout frame_4, FrameLayout imageListGroupFour,
      FrameLayout imageListGroupFive, CircleImageView image1, CircleImageView image2,
      CircleImageView image3, CircleImageView image4, CircleImageView image5, ImageView badge1,
      ImageView badge2, RoundImageView roundImageView, ImageView likeIcon, ImageView commentIcon,
      ImageView shareIcon, ConstraintLayout footerLayout, LinearLayout actionLayout,
      RelativeLayout mapLayout, LinearLayout tagLayout, LinearLayout bottomLayout,
      CanClickRecyclerView imageList, TextView amap2, TextView amapLoc2, TextView amapDesp1,
      TextView amapLoc1, TextView amapDesp2, HtmlTextView htmlText1, HtmlTextView htmlText2,
      TextView distanceText, TextView infoText1, TextView extraInfoText, TextView dateText,
      TextView contentTypeText, TextView locationText, TextView statusText,
      Chronometer durationChronometer, ImageView playIcon, View adminView, ImageView amap1,
      ImageView moreIcon, LinearLayout extraCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.expandableText = expandableText;
    this.nameText = nameText;
    this.timeText = timeText;
    // Of the six FrameLayout parameters, only the fifth, imageListGroupFour, is kept, as
    // mediaContainer.
    this.mediaContainer = imageListGroupFour;
    this.roundImageView = roundImageView;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.imageList = imageList;
    // The three count fields take the amap2, amapLoc2 and amapDesp1 parameters. Reordering those
    // arguments changes which text view each count field points at.
    this.likeCountText = amap2;
    this.commentCountText = amapLoc2;
    this.shareCountText = amapDesp1;
    this.distanceText = distanceText;
    this.extraInfoText = extraInfoText;
    this.dateText = dateText;
    this.contentTypeText = contentTypeText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.durationChronometer = durationChronometer;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
  }
}
