/*
 * Abstract data binding that holds final references to a screen's buttons, icons, text views, an
 * avatar image and a ViewStubProxy. It also carries three bindable properties, roomInfo, showFlag
 * and clickListener, for a subclass to fill and read. The constructor hands the root view and
 * local field count to ViewDataBinding and then assigns each stored view once. No binding logic
 * lives here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.avroom.widget.GiftV2View;
import com.bravatro.hanhan.avroom.widget.NetSpeedView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public abstract class FragmentChatroomGameMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  /**
   * A ViewStubProxy stands for a ViewStub whose layout is inflated later, so the view behind it
   * may not exist yet when the binding is built.
   */
  @NonNull
  public final ViewStubProxy contentStub;

  @Bindable
  protected RoomInfo roomInfo;

  /**
   * This is a boxed Boolean, so null is a third state apart from true and false and must be
   * handled before unboxing.
   */
  @Bindable
  protected Boolean showFlag;

  /**
   * The listener a subclass can hand to views during binding; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The seven buttons from here on are typed as plain View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final View menuButton;

  @NonNull
  public final View giftButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View micButton;

  @NonNull
  public final View chatButton;

  @NonNull
  public final View guideButton;

  @NonNull
  public final ImageView qualityBadge;

  /**
   * Views arrive already cast by the subclass, and each final field is assigned exactly once in
   * the body.
   */
  protected FragmentChatroomGameMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, FrameLayout bottomIconContainer,
      FrameLayout closeContainer, GiftV2View giftList, CircleImageView avatar,
      ImageButton closeButton, ImageView closeIcon, ImageView giftIcon, ImageView menuIcon,
      ImageView actionIcon, ImageView riceBucketImage, ImageView statusIcon, LinearLayout gameContainer,
      LinearLayout infoContainer, BlindSVGAView blindSvgaGame, NetSpeedView linkForCpu,
      SVGAImageView svgaDraw, ConstraintLayout upContanier, SVGAImageView winGame,
      TextView changeJt, ImageView badgeIcon, MarqueeTextView marqueeText, TextView labelText,
      TextView miniListBt, TextView timeText, ViewStubProxy contentStub, View backButton, View menuButton, View giftButton, View shareButton, View micButton, View chatButton, View guideButton, ImageView qualityBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.giftButton = giftButton;
    this.shareButton = shareButton;
    this.micButton = micButton;
    this.chatButton = chatButton;
    this.guideButton = guideButton;
    this.qualityBadge = qualityBadge;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.giftIcon = giftIcon;
    this.menuIcon = menuIcon;
    this.actionIcon = actionIcon;
    this.statusIcon = statusIcon;
    this.infoContainer = infoContainer;
    this.badgeIcon = badgeIcon;
    this.marqueeText = marqueeText;
    this.labelText = labelText;
    this.timeText = timeText;
    this.contentStub = contentStub;
  }
}
