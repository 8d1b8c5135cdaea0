/*
 * Abstract binding for a team settings screen. It receives every located view through one long
 * constructor and exposes them as public fields, some of them under two names that point to the
 * same view object. It also holds two bindable variables, the team info and a click listener,
 * whose setters a subclass implements; getTeamInfo reads the stored value back. A subclass must
 * pass views in exactly the parameter order, because most parameters share the type RelativeLayout
 * and a swap would still compile.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

/**
 * 设置群的ViewBinding对象
 */
public abstract class ActivityTeamManagementBinding extends ViewDataBinding {

  /**
   * The fields from here down to teamIcon are filled from the tail of the constructor's parameter
   * list.
   */
  @NonNull
  public final RelativeLayout clearHistoryLayout;

  @NonNull
  public final TextView joinAuthText;

  @NonNull
  public final RelativeLayout joinVerifyLayout;

  @NonNull
  public final IOSSwitchView joinVerifySwitch;

  @NonNull
  public final RelativeLayout managerOnlyEntry;

  @NonNull
  public final RelativeLayout managersLayout;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final RelativeLayout muteMemberLayout;

  @NonNull
  public final IOSSwitchView muteSwitch;

  @NonNull
  public final RelativeLayout ownerOnlyEntry;

  @NonNull
  public final RelativeLayout ownerOnlySection;

  @NonNull
  public final RelativeLayout statisticsLayout;

  @NonNull
  public final ImageView teamIcon;
  /**
   * These fields take the constructor's leading parameters; several of them are exposed again
   * under descriptive names further down.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  @NonNull
  public final IOSSwitchView firstSwitch;

  @NonNull
  public final IOSSwitchView secondSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * From here to memberCountText, each field is a second name for a view stored above. For
   * example, teamIconImage is the same object as avatar and teamSettingsRow is the same object as
   * rowOne, so a change made through either name shows on both.
   */
  @NonNull
  public final CircleImageView teamIconImage;

  @NonNull
  public final RelativeLayout teamSettingsRow;

  @NonNull
  public final RelativeLayout totalAmountRow;

  @NonNull
  public final RelativeLayout promptRow;

  @NonNull
  public final RelativeLayout teamManagersRow;

  @NonNull
  public final RelativeLayout teamIconRow;

  @NonNull
  public final RelativeLayout joinAuthRow;

  @NonNull
  public final RelativeLayout memberRow;

  @NonNull
  public final RelativeLayout teamMuteRow;

  @NonNull
  public final RelativeLayout teamNameRow;

  @NonNull
  public final IOSSwitchView joinAuthSwitch;

  @NonNull
  public final IOSSwitchView promptSwitch;

  @NonNull
  public final TextView joinAuthStatusText;

  @NonNull
  public final TextView memberCountText;

  @Bindable
  protected TeamInfo mTeamInfo;

  /**
   * The click handler the subclass receives in setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityTeamManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView arrowOne, ImageView arrowTwo,
      ImageView arrowThree, CircleImageView avatar, ImageView btnFive, ImageView btnFour,
      ImageView btnThree, LinearLayout contentLayout, TextView endText, RelativeLayout rowOne,
      RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven,
      RelativeLayout rowEight, RelativeLayout rowNine, RelativeLayout rowTen,
      RelativeLayout rowEleven, IOSSwitchView firstSwitch, IOSSwitchView secondSwitch,
      TitleBar titleBar, TextView titleTwo, TextView nameText, TextView myFeedbackText,
      TextView valueOneText, TextView infoText, TextView valueSixText,
      TextView extraTextOne, TextView extraTextTwo,
      View divider0, View divider1, View divider2, View divider3, View divider4, RelativeLayout clearHistoryLayout, TextView joinAuthText, RelativeLayout joinVerifyLayout, IOSSwitchView joinVerifySwitch, RelativeLayout managerOnlyEntry, RelativeLayout managersLayout, RelativeLayout moneyLayout, RelativeLayout muteMemberLayout, IOSSwitchView muteSwitch, RelativeLayout ownerOnlyEntry, RelativeLayout ownerOnlySection, RelativeLayout statisticsLayout, ImageView teamIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryLayout = clearHistoryLayout;
    this.joinAuthText = joinAuthText;
    this.joinVerifyLayout = joinVerifyLayout;
    this.joinVerifySwitch = joinVerifySwitch;
    this.managerOnlyEntry = managerOnlyEntry;
    this.managersLayout = managersLayout;
    this.moneyLayout = moneyLayout;
    this.muteMemberLayout = muteMemberLayout;
    this.muteSwitch = muteSwitch;
    this.ownerOnlyEntry = ownerOnlyEntry;
    this.ownerOnlySection = ownerOnlySection;
    this.statisticsLayout = statisticsLayout;
    this.teamIcon = teamIcon;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.endText = endText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.valueSixText = valueSixText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    // The aliases are assigned from the same parameters as the fields above, not from separate
    // views.
    this.teamIconImage = avatar;
    this.teamSettingsRow = rowOne;
    this.totalAmountRow = rowTwo;
    this.promptRow = rowThree;
    this.teamManagersRow = rowFour;
    this.teamIconRow = rowSix;
    this.joinAuthRow = rowSeven;
    this.memberRow = rowEight;
    this.teamMuteRow = rowNine;
    this.teamNameRow = rowTen;
    this.joinAuthSwitch = firstSwitch;
    this.promptSwitch = secondSwitch;
    this.joinAuthStatusText = nameText;
    this.memberCountText = valueSixText;
  }

  /**
   * Implemented by a subclass; getTeamInfo returns whatever was last placed in mTeamInfo.
   */
  public abstract void setTeamInfo(@Nullable TeamInfo teamInfo);

  /**
   * Returns the stored field directly, which is null until a value is set.
   */
  @Nullable
  public TeamInfo getTeamInfo() {
    return mTeamInfo;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
