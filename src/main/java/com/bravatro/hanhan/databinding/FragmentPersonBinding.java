/*
 * Declares the view holder for the person screen layout: twenty-one non-null view references plus
 * one bindable click listener. FragmentPersonBindingImpl finds each view and passes it into the
 * protected constructor, which stores every reference once. The fields are final, so the set of
 * views cannot change after construction. Only the listener can change later, and the subclass
 * applies it to views when it rebinds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.BulletView;
import com.bravatro.hanhan.ui.widget.FixHorTouchSwipeRefreshLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final AnimImageView firstAnimImage;

  @NonNull
  public final AnimImageView secondAnimImage;

  @NonNull
  public final AnimImageView thirdAnimImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout collapsedBar;

  @NonNull
  public final BulletView barrageView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView rvFastRoom;

  @NonNull
  public final FixHorTouchSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SVGAImageView aivTp1;

  @NonNull
  public final SVGAImageView aivTp2;

  @NonNull
  public final SVGAImageView aivTp3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp1Num;

  @NonNull
  public final TextView tvTp2Name;

  @NonNull
  public final TextView tvTp2Num;

  @NonNull
  public final TextView tvTp3Name;

  @NonNull
  public final TextView tvTp3Num;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked bindable and held by the binding. FragmentPersonBindingImpl installs it on fourteen
   * views whenever it changes or the whole binding is invalidated. Null is allowed and is passed
   * to those views unchanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Takes the binding component, the root and the number of observed local fields, then one view
   * per field. Callers must pass views whose runtime types match each parameter, because the
   * references are stored exactly as given.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView firstAnimImage, AnimImageView secondAnimImage, AnimImageView thirdAnimImage,
      AppBarLayout appBarLayout, BannerViewPager banner, FrameLayout collapsedBar,
      BulletView barrageView, MagicIndicator indicator, RecyclerView rvFastRoom,
      FixHorTouchSwipeRefreshLayout swipeRefreshLayout, SVGAImageView aivTp1,
      SVGAImageView aivTp2, SVGAImageView aivTp3, ImageView imageView,
      TextView tvTp1Name, TextView tvTp1Num, TextView tvTp2Name,
      TextView tvTp2Num, TextView tvTp3Name, TextView tvTp3Num,
      ViewPager viewPager) {
    // The root and the local field count go to ViewDataBinding. FragmentPersonBindingImpl passes 0
    // because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnimImage = firstAnimImage;
    this.secondAnimImage = secondAnimImage;
    this.thirdAnimImage = thirdAnimImage;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsedBar = collapsedBar;
    this.barrageView = barrageView;
    this.indicator = indicator;
    this.rvFastRoom = rvFastRoom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.aivTp1 = aivTp1;
    this.aivTp2 = aivTp2;
    this.aivTp3 = aivTp3;
    this.imageView = imageView;
    this.tvTp1Name = tvTp1Name;
    this.tvTp1Num = tvTp1Num;
    this.tvTp2Name = tvTp2Name;
    this.tvTp2Num = tvTp2Num;
    this.tvTp3Name = tvTp3Name;
    this.tvTp3Num = tvTp3Num;
    this.viewPager = viewPager;
  }
}
