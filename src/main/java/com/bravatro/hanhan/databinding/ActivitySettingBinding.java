/*
 * Declares the settings layout binding: public references to its switches, icons, rows, labels,
 * account and VIP text views and layouts, plus a bindable click listener. Subclasses supply that
 * listener through setClickListener. The constructor receives a long positional list of views and
 * copies them into the final fields, in places under a different name. The binding holds no state
 * beyond these fields and mClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RelativeLayout headerRow;

  /**
   * Filled from the constructor's headerTextPanel argument.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the stickyTextRow argument, not from stickyTextPanel.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * firstSwitch to fourthSwitch are distinct from the four named Switch fields further down, which
   * come from near the end of the argument list.
   */
  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final Switch thirdSwitch;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final Switch fourthSwitch;

  @NonNull
  public final RelativeLayout nearRow;

  @NonNull
  public final RelativeLayout timeRow;

  @NonNull
  public final RelativeLayout cedarRow;

  @NonNull
  public final RelativeLayout coastRow;

  @NonNull
  public final RelativeLayout stateRow;

  @NonNull
  public final RelativeLayout stormRow;

  @NonNull
  public final RelativeLayout rapidRow;

  @NonNull
  public final RelativeLayout groupRow;

  @NonNull
  public final RelativeLayout alongRow;

  @NonNull
  public final RelativeLayout afterRow;

  @NonNull
  public final RelativeLayout peopleRow;

  @NonNull
  public final RelativeLayout unitedRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout seasonRow;

  @NonNull
  public final RelativeLayout washedRow;

  @NonNull
  public final RelativeLayout cycloneRow;

  @NonNull
  public final RelativeLayout floridaRow;

  /**
   * labelOne to labelFour come from the first four label arguments. labelFive to labelTen come
   * from the group after the eight otherLabel arguments.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final RelativeLayout lastRow;

  @NonNull
  public final android.widget.Switch switchLocation;

  @NonNull
  public final android.widget.Switch switchHideUserId;

  @NonNull
  public final android.widget.Switch switchForbidFollowing;

  @NonNull
  public final android.widget.Switch switchAttentionMsg;

  /**
   * The VIP logos, account text views and layouts below are filled from the tail of the argument
   * list, in the order they are declared here.
   */
  @NonNull
  public final android.widget.ImageView ivVipLogo;

  @NonNull
  public final android.widget.ImageView ivFooterVipLogo;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvAuth;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvWechatBindState;

  @NonNull
  public final android.widget.TextView tvAlipayAccount;

  @NonNull
  public final android.widget.TextView tvThirdPlatform;

  @NonNull
  public final android.widget.TextView tvThirdAccount;

  @NonNull
  public final android.widget.LinearLayout vipLayout;

  @NonNull
  public final android.widget.LinearLayout layoutThirdAccount;

  @NonNull
  public final android.widget.LinearLayout layoutAccountType;

  @NonNull
  public final android.widget.LinearLayout hiddenOption;

  @NonNull
  public final android.widget.RelativeLayout vgWechatBinder;

  /**
   * Arguments are matched by position, so this order must agree with the subclass's call. Swapping
   * two parameters of the same type would still compile but would put the wrong views in the
   * fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, RelativeLayout headerRow, ConstraintLayout headerTextPanel,
      ConstraintLayout stickyTextPanel, ConstraintLayout stickyTextRow, Switch firstSwitch,
      Switch secondSwitch, Switch thirdSwitch, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, Switch fourthSwitch,
      RelativeLayout nearRow, RelativeLayout timeRow, RelativeLayout cedarRow,
      RelativeLayout coastRow, RelativeLayout stateRow, RelativeLayout stormRow,
      RelativeLayout rapidRow, RelativeLayout groupRow, RelativeLayout alongRow,
      RelativeLayout afterRow, RelativeLayout peopleRow, RelativeLayout unitedRow,
      RelativeLayout fourthRow, RelativeLayout seasonRow, RelativeLayout washedRow,
      RelativeLayout cycloneRow, RelativeLayout floridaRow, ImageView noDeviceImg, ImageView noDeviceItem,
      TitleBar titleBar, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView otherLabelOne, TextView otherLabelTwo,
      TextView otherLabelThree, TextView otherLabelFour, TextView otherLabelFive, TextView otherLabelSix,
      TextView otherLabelSeven, TextView otherLabelEight, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, RelativeLayout lastRow,
      android.widget.Switch switchLocation, android.widget.Switch switchHideUserId, android.widget.Switch switchForbidFollowing, android.widget.Switch switchAttentionMsg, android.widget.ImageView ivVipLogo, android.widget.ImageView ivFooterVipLogo, android.widget.TextView tvPhone, android.widget.TextView tvAuth, android.widget.TextView tvVersion, android.widget.TextView tvWechatBindState, android.widget.TextView tvAlipayAccount, android.widget.TextView tvThirdPlatform, android.widget.TextView tvThirdAccount, android.widget.LinearLayout vipLayout, android.widget.LinearLayout layoutThirdAccount, android.widget.LinearLayout layoutAccountType, android.widget.LinearLayout hiddenOption, android.widget.RelativeLayout vgWechatBinder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is written exactly once, so the order of these assignments does not matter. They
    // must all happen here because the fields are final.
    this.switchLocation = switchLocation;
    this.switchHideUserId = switchHideUserId;
    this.switchForbidFollowing = switchForbidFollowing;
    this.switchAttentionMsg = switchAttentionMsg;
    this.ivVipLogo = ivVipLogo;
    this.ivFooterVipLogo = ivFooterVipLogo;
    this.tvPhone = tvPhone;
    this.tvAuth = tvAuth;
    this.tvVersion = tvVersion;
    this.tvWechatBindState = tvWechatBindState;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvThirdPlatform = tvThirdPlatform;
    this.tvThirdAccount = tvThirdAccount;
    this.vipLayout = vipLayout;
    this.layoutThirdAccount = layoutThirdAccount;
    this.layoutAccountType = layoutAccountType;
    this.hiddenOption = hiddenOption;
    this.vgWechatBinder = vgWechatBinder;
    // From here the fields mostly take the argument of the same name. The two ConstraintLayout
    // fields that follow are the exceptions.
    this.headerRow = headerRow;
    this.contentLayout = headerTextPanel;
    this.footerLayout = stickyTextRow;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.fourthSwitch = fourthSwitch;
    this.nearRow = nearRow;
    this.timeRow = timeRow;
    this.cedarRow = cedarRow;
    this.coastRow = coastRow;
    this.stateRow = stateRow;
    this.stormRow = stormRow;
    this.rapidRow = rapidRow;
    this.groupRow = groupRow;
    this.alongRow = alongRow;
    this.afterRow = afterRow;
    this.peopleRow = peopleRow;
    this.unitedRow = unitedRow;
    this.fourthRow = fourthRow;
    this.seasonRow = seasonRow;
    this.washedRow = washedRow;
    this.cycloneRow = cycloneRow;
    this.floridaRow = floridaRow;
    // Each label field takes the argument of the same name, so labelFive comes after the
    // otherLabel group in the signature.
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.lastRow = lastRow;
  }

  /**
   * mClickListener is protected, so code outside subclasses and this package changes the listener
   * only through this method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
