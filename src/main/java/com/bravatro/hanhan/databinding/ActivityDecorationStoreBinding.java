/*
 * Holds typed references for a large layout with a tab indicator and pager, price and tag labels,
 * buy and confirm buttons and a car preview. It also holds the bindable values textsHidden,
 * clickListener and confirmVisible, whose setters a subclass implements. The constructor receives
 * 33 located views and keeps 26 of them in public final fields, so the rest can be reached only
 * through the view tree. setTabIndex is declared with no matching field here, so how it is handled
 * depends on the subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityDecorationStoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCarChoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivVouchers;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final RelativeLayout rlCarDetail;

  @NonNull
  public final RelativeLayout rlCarSelect;

  @NonNull
  public final SVGAImageView svgaCarPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final DMDrawableCenterTextView tvConfirm;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final DMTextView dmTvPrimary;

  @NonNull
  public final DMTextView dmTvSecondary;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagSecondDesc;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvAction;

  /**
   * When the subclass applies it, null unboxes to false. True makes dmTvPrimary invisible and
   * makes dmTvSecondary, tvPrice and tvPriceTag gone.
   */
  @Bindable
  protected Boolean textsHidden;

  /**
   * One listener that the subclass sets on every clickable view it wires up. Null removes it from
   * all of them.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Chooses between showing tvPrice and tvPriceTag and decides whether tvConfirm is visible. Null
   * counts as false.
   */
  @Bindable
  protected Boolean confirmVisible;

  /**
   * ivImage, ivBgAlt, tvBuyCancel, tvBuyNow, tvCarName, dmTvCarPrice and tvTitle are accepted but
   * not stored. Argument order must still match this list exactly, including the views no field
   * keeps.
   */
  protected ActivityDecorationStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, CircleImageView ivAvatar, ImageView ivCarChoice,
      ImageView ivBgAlt, ImageView ivBg, ImageView ivHeadWear, ImageView ivVouchers,
      LinearLayout llVouchers, RelativeLayout rlCarDetail, RelativeLayout rlCarSelect,
      SVGAImageView svgaCarPlay, TextView tvPrice, TextView tvBuyCancel, TextView tvBuyNow,
      TextView tvCarName, DMTextView dmTvCarPrice, TextView tvDay,
      DMDrawableCenterTextView tvConfirm, TextView tvBuyMore, DMTextView dmTvPrimary,
      DMTextView dmTvSecondary, TextView tvPriceTag, TextView tvTagDesc, TextView tvTagSecondDesc,
      TextView tvTitle, MagicIndicator magicIndicator, ViewPager viewPager,
      TextView tvOriginalPrice, RelativeLayout bottomLayout, RelativeLayout tagLayout,
      ImageView ivTag, TextView tvBuy, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCarChoice = ivCarChoice;
    this.ivBg = ivBg;
    this.ivHeadWear = ivHeadWear;
    this.ivVouchers = ivVouchers;
    this.llVouchers = llVouchers;
    this.rlCarDetail = rlCarDetail;
    this.rlCarSelect = rlCarSelect;
    this.svgaCarPlay = svgaCarPlay;
    this.tvPrice = tvPrice;
    this.tvDay = tvDay;
    this.tvConfirm = tvConfirm;
    this.tvBuyMore = tvBuyMore;
    this.dmTvPrimary = dmTvPrimary;
    this.dmTvSecondary = dmTvSecondary;
    this.tvPriceTag = tvPriceTag;
    this.tvTagDesc = tvTagDesc;
    this.tvTagSecondDesc = tvTagSecondDesc;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.tvOriginalPrice = tvOriginalPrice;
    this.bottomLayout = bottomLayout;
    this.tagLayout = tagLayout;
    this.ivTag = ivTag;
    this.tvBuy = tvBuy;
    this.tvAction = tvAction;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTextsHidden(@Nullable Boolean textsHidden);

  /**
   * No field in this class backs this value, unlike the other three setters.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  public abstract void setConfirmVisible(@Nullable Boolean confirmVisible);
}
