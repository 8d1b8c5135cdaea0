/*
 * Declares the references for the personal homepage layout: four container views, an SVGA image,
 * and three included-layout bindings for the header, toolbar and bottom. The protected constructor
 * stores them and links each included binding to this one. FragmentPersonalHomePageBindingImpl
 * then forwards invalidation, the lifecycle owner and rebinds to those three children.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SVGAImageView anchorImage;

  @NonNull
  public final IncludePersonalHomepageBottomBinding bottomBinding;

  @NonNull
  public final IncludePersonalHomepageToolbarBinding toolbarBinding;

  @NonNull
  public final IncludePersonalHomepageHeaderBinding headerBinding;

  protected FragmentPersonalHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BannerViewPager bannerViewPager,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flPersonalHomepage, ImageView ivPersonalHeader, SVGAImageView anchorImage,
      IncludePersonalHomepageBottomBinding bottomBinding,
      IncludePersonalHomepageToolbarBinding toolbarBinding,
      IncludePersonalHomepageHeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.anchorImage = anchorImage;
    this.bottomBinding = bottomBinding;
    // Each included binding is registered as contained right after it is stored, so the child is
    // attached to this binding before any forwarding call reaches it.
    setContainedBinding(this.bottomBinding);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
  }
}
