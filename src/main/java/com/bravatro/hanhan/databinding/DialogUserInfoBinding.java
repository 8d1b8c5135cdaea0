/*
 * Declares the view references for a layout bound to a UserInfo, plus two bindable values, the
 * UserInfo and a click listener, whose setters a subclass must implement. The constructor receives
 * the views positionally and stores most of them under descriptive names. Ten of those views are
 * also stored in a second set of fields, so each of those ten objects is reachable under two
 * names. A change made through either name affects the same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class DialogUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  /**
   * The same object is also stored as clNick.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The same object is also stored as llGuild.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FlexboxLayout labelsLayout;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  /**
   * The same object is also stored as myTvConsortiumLevel, where it is typed only as ImageView.
   */
  @NonNull
  public final RoundImageView roundAvatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout peopleLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvUnAttention;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvGuildPartner;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final LinearLayout mainButtonsLayout;

  @NonNull
  public final FlexboxLayout flexMainButtons;

  /**
   * Typed as plain View, so only View methods are available through it.
   */
  @NonNull
  public final View micButtonsDivider;

  @NonNull
  public final LinearLayout micButtonsLayout;

  @NonNull
  public final View otherButtonsDivider;

  @NonNull
  public final LinearLayout otherButtonsLayout;

  @NonNull
  public final FlexboxLayout flexOtherButtons;

  /**
   * Set through setUserInfo and may be null. No getter is declared here, so only the binding and
   * its subclasses read it directly.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Holds the listener given to setClickListener and, like mUserInfo, may be null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  // The names DialogUserInfoBindingImpl uses for the tagged views above.
  @NonNull
  public final ConstraintLayout clNick;

  /**
   * Same object as topLayout, assigned from the same constructor argument.
   */
  @NonNull
  public final ConstraintLayout llGuild;

  /**
   * Same ImageButton as closeButton, so setting a listener through either name affects one view.
   */
  @NonNull
  public final ImageButton mbClose;

  /**
   * Same ImageView as genderIcon.
   */
  @NonNull
  public final ImageView myTvCharm;

  /**
   * Same view as roundAvatar. It is typed as ImageView here and as RoundImageView there, so
   * callers using this name see only ImageView methods.
   */
  @NonNull
  public final ImageView myTvConsortiumLevel;

  /**
   * Same ImageView as statusIcon.
   */
  @NonNull
  public final ImageView myTvNamePlate;

  /**
   * Same TextView as nameText.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Same TextView as ageText.
   */
  @NonNull
  public final TextView tvMain;

  /**
   * Same TextView as cityText.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Same TextView as followText.
   */
  @NonNull
  public final TextView tvPartnerNum;

  /**
   * Parameters are positional, so a caller must pass the views in exactly this order. The
   * assignments read from parameters, not from other fields, so their order below has no effect.
   */
  protected DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout profileLayout, LinearLayout infoLayout,
      ImageButton closeButton, ConstraintLayout topLayout, FlexboxLayout tagsLayout,
      LinearLayout actionLayout, FlexboxLayout labelsLayout, FrameLayout avatarFrame, Space spacer,
      ImageView genderIcon, ImageView levelIcon, RoundImageView roundAvatar, ImageView statusIcon,
      LinearLayout statsLayout, LinearLayout fansLayout, LinearLayout headerLayout,
      LinearLayout groupLayout, LinearLayout followLayout, LinearLayout bottomLayout,
      LinearLayout footerLayout, Space dividerSpace, RelativeLayout bannerLayout,
      RelativeLayout contentLayout, RelativeLayout peopleLayout, SVGAImageView svgaView,
      TextView nameText, TextView idText, TextView ageText, TextView subtitleText,
      TextView cityText, TextView signText, TextView followText, TextView fansText,
      TextView levelText, TextView moreText, LinearLayout userInfoLayout, ImageView ivBackground, TextView tvUserId, LinearLayout medalLayout, LinearLayout attentionLayout, TextView tvAttention, TextView tvUnAttention, TextView tvGuildTitle, TextView tvGuildPartner, TextView tvReport, LinearLayout mainButtonsLayout, FlexboxLayout flexMainButtons, View micButtonsDivider, LinearLayout micButtonsLayout, View otherButtonsDivider, LinearLayout otherButtonsLayout, FlexboxLayout flexOtherButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.ivBackground = ivBackground;
    this.tvUserId = tvUserId;
    this.medalLayout = medalLayout;
    this.attentionLayout = attentionLayout;
    this.tvAttention = tvAttention;
    this.tvUnAttention = tvUnAttention;
    this.tvGuildTitle = tvGuildTitle;
    this.tvGuildPartner = tvGuildPartner;
    this.tvReport = tvReport;
    this.mainButtonsLayout = mainButtonsLayout;
    this.flexMainButtons = flexMainButtons;
    this.micButtonsDivider = micButtonsDivider;
    this.micButtonsLayout = micButtonsLayout;
    this.otherButtonsDivider = otherButtonsDivider;
    this.otherButtonsLayout = otherButtonsLayout;
    this.flexOtherButtons = flexOtherButtons;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.profileLayout = profileLayout;
    this.infoLayout = infoLayout;
    this.closeButton = closeButton;
    this.topLayout = topLayout;
    this.tagsLayout = tagsLayout;
    this.actionLayout = actionLayout;
    this.labelsLayout = labelsLayout;
    this.avatarFrame = avatarFrame;
    this.spacer = spacer;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.roundAvatar = roundAvatar;
    this.statusIcon = statusIcon;
    this.statsLayout = statsLayout;
    this.fansLayout = fansLayout;
    this.groupLayout = groupLayout;
    this.followLayout = followLayout;
    this.bannerLayout = bannerLayout;
    this.peopleLayout = peopleLayout;
    this.svgaView = svgaView;
    this.nameText = nameText;
    this.idText = idText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.signText = signText;
    this.followText = followText;
    this.fansText = fansText;
    this.levelText = levelText;
    this.moreText = moreText;
    // Each of these ten fields gets the same reference as a field above. For example, clNick and
    // profileLayout both receive the profileLayout argument, so clNick == profileLayout after
    // construction.
    this.clNick = profileLayout;
    this.llGuild = topLayout;
    this.mbClose = closeButton;
    this.myTvCharm = genderIcon;
    this.myTvConsortiumLevel = roundAvatar;
    this.myTvNamePlate = statusIcon;
    this.tvAction = nameText;
    this.tvMain = ageText;
    this.tvNum = cityText;
    this.tvPartnerNum = followText;
  }

  /**
   * Abstract, so the concrete binding decides how the UserInfo reaches the views. Null is allowed.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Accepts null, and the concrete binding decides which views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
