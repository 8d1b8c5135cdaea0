/*
 * Declares public handles to a room-detail layout's views: image views, a CircleImageView and a
 * RoundImageView, several LabelsView groups, containers, text views and buttons typed only as
 * View. It also holds a bindable RoomDetailInfo. A subclass resolves the views and passes them to
 * the constructor, which copies them into the final fields. The abstract setter is how callers
 * supply the RoomDetailInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;

public abstract class LayoutRoomManagerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final LabelsView tagLabels;

  @NonNull
  public final LabelsView categoryLabels;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @Bindable
  protected RoomDetailInfo roomDetailInfo;

  @NonNull
  public final LabelsView nickLabels;

  /**
   * Typed as View, so only View methods such as click listeners and visibility can be used without
   * a cast.
   */
  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView flowButton;

  /**
   * Also typed as plain View, like the other button and entry fields below.
   */
  @NonNull
  public final View flowArea;

  @NonNull
  public final View visitorListButton;

  @NonNull
  public final View followButton;

  @NonNull
  public final View guildEntry;

  @NonNull
  public final ImageView guildIconView;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final TextView historyCountText;

  @NonNull
  public final View managerEntry;

  @NonNull
  public final LabelsView managerLabels;

  @NonNull
  public final TextView emptyManagerText;

  @NonNull
  public final View consortiumContainer;

  protected LayoutRoomManagerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ConstraintLayout bottom,
      CircleImageView avatar, ConstraintLayout topContainer, ConstraintLayout bottomContainer,
      RoundImageView coverImage, ImageView levelIcon, LabelsView tagLabels,
      LabelsView categoryLabels, LinearLayout leftContainer, LinearLayout rightContainer,
      LinearLayout centerContainer, View viewBottomDivider, RelativeLayout headerContainer,
      TextView roomTypeText, TextView roomNameText, TextView roomIdText, TextView stateText,
      TextView heatText, TextView noticeTitleText, TextView noticeText, TextView groupText,
      TextView countText, TextView detailText1, TextView detailText2, TextView peopleText,
      TextView detailText3, TextView detailText4, LabelsView nickLabels, View shareButton, TextView flowButton, View flowArea, View visitorListButton, View followButton, View guildEntry, ImageView guildIconView, TextView favoriteCountText, TextView historyCountText, View managerEntry, LabelsView managerLabels, TextView emptyManagerText, View consortiumContainer) {
    // localFieldCount tells the base class how many observables the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.nickLabels = nickLabels;
    this.shareButton = shareButton;
    this.flowButton = flowButton;
    this.flowArea = flowArea;
    this.visitorListButton = visitorListButton;
    this.followButton = followButton;
    this.guildEntry = guildEntry;
    this.guildIconView = guildIconView;
    this.favoriteCountText = favoriteCountText;
    this.historyCountText = historyCountText;
    this.managerEntry = managerEntry;
    this.managerLabels = managerLabels;
    this.emptyManagerText = emptyManagerText;
    this.consortiumContainer = consortiumContainer;
    this.backgroundImage = backgroundImage;
    this.avatar = avatar;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.coverImage = coverImage;
    this.tagLabels = tagLabels;
    this.categoryLabels = categoryLabels;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.centerContainer = centerContainer;
    this.headerContainer = headerContainer;
    this.roomNameText = roomNameText;
    this.roomIdText = roomIdText;
    this.stateText = stateText;
    this.heatText = heatText;
    this.noticeText = noticeText;
    this.groupText = groupText;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.peopleText = peopleText;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
  }

  /**
   * The only way outside code can supply the RoomDetailInfo, since the field is protected and has
   * no public getter.
   */
  public abstract void setRoomDetailInfo(@Nullable RoomDetailInfo roomDetailInfo);
}
