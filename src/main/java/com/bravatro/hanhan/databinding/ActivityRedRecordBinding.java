/*
 * Holds typed references to the red-record screen's views and its two bindable values, a UserInfo
 * and a click listener, for code that works through this abstract type. The constructor stores the
 * views the subclass passes in. The user info reaches the views only through the abstract
 * setUserInfo, which the subclass implements by marking its state dirty and scheduling a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityRedRecordBinding extends ViewDataBinding {
  protected ActivityRedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AvatarView avatarView, CoordinatorLayout clContent,
      ImageView imageView, LinearLayout llRedCount, RelativeLayout rlHeader,
      SlidingTabLayout tabLayout, TextView tvAmountType, TextView tvLuckCount,
      TextView tvReceiveCount, TextView tvRedAmount, TextView tvRedCount, TextView tvRedType,
      TextView tvNick, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    // The ll_red_count layout is stored under the name redCountLayout, not llRedCount.
    this.redCountLayout = llRedCount;
    this.tabLayout = tabLayout;
    this.tvAmountType = tvAmountType;
    this.tvLuckCount = tvLuckCount;
    this.tvReceiveCount = tvReceiveCount;
    this.tvRedAmount = tvRedAmount;
    this.tvRedCount = tvRedCount;
    this.tvRedType = tvRedType;
    this.tvNick = tvNick;
    this.vpContent = vpContent;
  }

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout redCountLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvLuckCount;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvRedAmount;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Declared here so callers holding only this base type can set the user. The click listener has
   * no such declaration and is set through setVariable or on the subclass.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
