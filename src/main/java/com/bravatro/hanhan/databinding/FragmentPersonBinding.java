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

/**
 * Holds the views of the person fragment layout. Every field is final and set once in the
 * constructor.
 */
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
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BulletView bulletView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvFastRoomList;

  @NonNull
  public final FixHorTouchSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SVGAImageView firstSvgaImage;

  @NonNull
  public final SVGAImageView secondSvgaImage;

  @NonNull
  public final SVGAImageView thirdSvgaImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The listener is bindable and null until it is set. When it is bound as null, the bound views
   * lose any click listener they had.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Argument order must match the subclass call exactly. Many parameters share a type, so swapping
   * two of them still compiles but stores the wrong view.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView firstAnimImage, AnimImageView secondAnimImage, AnimImageView thirdAnimImage,
      AppBarLayout appBarLayout, BannerViewPager bannerViewPager, FrameLayout frameLayout,
      BulletView bulletView, MagicIndicator magicIndicator, RecyclerView rvFastRoomList,
      FixHorTouchSwipeRefreshLayout swipeRefreshLayout, SVGAImageView firstSvgaImage,
      SVGAImageView secondSvgaImage, SVGAImageView thirdSvgaImage, ImageView imageView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      ViewPager viewPager) {
    // _localFieldCount is the number of observed fields. This layout passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnimImage = firstAnimImage;
    this.secondAnimImage = secondAnimImage;
    this.thirdAnimImage = thirdAnimImage;
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.frameLayout = frameLayout;
    this.bulletView = bulletView;
    this.magicIndicator = magicIndicator;
    this.rvFastRoomList = rvFastRoomList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstSvgaImage = firstSvgaImage;
    this.secondSvgaImage = secondSvgaImage;
    this.thirdSvgaImage = thirdSvgaImage;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.viewPager = viewPager;
  }
}
