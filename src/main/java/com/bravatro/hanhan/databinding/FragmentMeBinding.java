/*
 * Holds the view handles for a profile-style page and two bindable values: a MinePageInfo and one
 * shared click listener. The constructor takes every view in a fixed positional order, which a
 * concrete subclass fills from its binding array. It stores them once in final fields. The two
 * abstract setters let that subclass store a new value, flag it dirty and schedule a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout walletLayout;

  /**
   * Filled from the view with id cs_number. No binding expression writes to it, so its text is
   * left to calling code.
   */
  @NonNull
  public final TextView tvServiceUnreadCount;

  /**
   * Its visibility and image come from the VIP logo in the page info, and it also receives the
   * shared click listener.
   */
  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * Receives only the shared click listener. The follow count itself is written to a separate
   * private view in the subclass.
   */
  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout visitorLayout;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextView dynamicCountText;

  @NonNull
  public final TextView visitorText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final FrameLayout nightModeLayout;

  @NonNull
  public final Switch switchFollowInRoom;

  /**
   * Shows the R.string.id text followed by the page info's number, or followed by 0 when no page
   * info is set.
   */
  @NonNull
  public final TextView erbanNoText;

  @NonNull
  public final TextView tvMomentCount;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final ImageView taskRedPoint;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Holds the view with id vg_content, not the binding root. The subclass keeps the actual root
   * frame in a private field, and normalModeLayout below holds vg_normal.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout normalModeLayout;

  /**
   * Wraps the stub so the layout inside it can be inflated later. Once it has been inflated and
   * has a binding, the subclass runs that binding at the end of each of its own passes.
   */
  @NonNull
  public final ViewStubProxy teenagerModeStub;

  @NonNull
  public final LinearLayout guildLayout;

  @NonNull
  public final LinearLayout myPointItem;

  @NonNull
  public final LinearLayout myAnchorItem;

  @NonNull
  public final LinearLayout roomGuideAnchor;


  /**
   * One listener is shared by many rows, texts and icons. Changing it reattaches it to all of them
   * on the next pass, independently of the page info.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Source of the avatar, name, gender, counts, level icons, name plate, tags and VIP state. A
   * null value leaves the numbers at 0 and the texts and URLs null.
   */
  @Bindable
  protected MinePageInfo minePageInfo;

  /**
   * The subclass passes its array slots by position. Inserting or reordering a parameter here
   * shifts every later view into the wrong field or fails its cast.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, BannerViewPager bannerViewPager, LinearLayout headerLayout,
      ConstraintLayout profileLayout, ConstraintLayout walletLayout, TextView tvServiceUnreadCount,
      ImageView arrowVip, ImageView vipIcon, LinearLayout levelLayout, LinearLayout nickLayout,
      LinearLayout followLayout, TextView followingText, TextView fansText,
      LinearLayout visitorLayout, LinearLayout dynamicLayout, TextView dynamicCountText,
      TextView visitorText, TextView settingsText, TextView walletText, TextView shopText,
      TextView inviteText, TextView customerText, TextView feedbackText, TextView aboutText,
      TextView vipText, TextView levelText, TextView cardText, TextView giftText,
      ImageView arrowIcon, TextView guideText, TextView tipText, TextView versionText,
      FrameLayout nightModeLayout, Switch switchFollowInRoom, TextView idHideText,
      TextView erbanNoText, TextView tvMomentCount, TextView tvVipExpire,
      ImageView vGuideTaskTip, TextView versions, FrameLayout vgContent, FrameLayout vgNormal,
      ViewStubProxy vsTeenager, LinearLayout guildLayout, LinearLayout myPointItem, LinearLayout myAnchorItem, LinearLayout roomGuideAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bannerViewPager = bannerViewPager;
    this.headerLayout = headerLayout;
    this.profileLayout = profileLayout;
    this.walletLayout = walletLayout;
    this.tvServiceUnreadCount = tvServiceUnreadCount;
    this.vipIcon = vipIcon;
    this.followLayout = followLayout;
    this.followingText = followingText;
    this.fansText = fansText;
    this.visitorLayout = visitorLayout;
    this.dynamicLayout = dynamicLayout;
    this.dynamicCountText = dynamicCountText;
    this.visitorText = visitorText;
    this.settingsText = settingsText;
    this.walletText = walletText;
    this.shopText = shopText;
    this.inviteText = inviteText;
    this.customerText = customerText;
    this.feedbackText = feedbackText;
    this.aboutText = aboutText;
    this.vipText = vipText;
    this.levelText = levelText;
    this.cardText = cardText;
    this.giftText = giftText;
    this.arrowIcon = arrowIcon;
    this.guideText = guideText;
    this.tipText = tipText;
    this.versionText = versionText;
    this.nightModeLayout = nightModeLayout;
    this.switchFollowInRoom = switchFollowInRoom;
    this.erbanNoText = erbanNoText;
    this.tvMomentCount = tvMomentCount;
    this.tvVipExpire = tvVipExpire;
    // The field names differ from the parameter names from here on: vGuideTaskTip becomes
    // taskRedPoint, versions becomes tvVersionName, and vgContent, vgNormal and vsTeenager become
    // the group and stub fields.
    this.taskRedPoint = vGuideTaskTip;
    this.tvVersionName = versions;
    this.rootLayout = vgContent;
    this.normalModeLayout = vgNormal;
    this.teenagerModeStub = vsTeenager;
    this.guildLayout = guildLayout;
    this.myPointItem = myPointItem;
    this.myAnchorItem = myAnchorItem;
    this.roomGuideAnchor = roomGuideAnchor;
  }

  /**
   * Implementations store the value, set the page-info dirty bit and request a rebind.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

  /**
   * Implementations store the listener, set the listener dirty bit and request a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
