/*
 * Declares the gold-guard opening banner binding: a root RectLayout, two SVGA animation views and
 * a marquee content text. The static inflate methods inflate the dialog_gold_guard_open layout and
 * return the binding created for it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;

public abstract class DialogGoldGuardOpenBinding extends ViewDataBinding {
  @NonNull
  public final RectLayout bannerLayout;

  @NonNull
  public final SVGAImageView bannerSvg;

  @NonNull
  public final MarqueeTextView contentText;

  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * Stores each mapped view in a final field once the base constructor has run.
   */
  protected DialogGoldGuardOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectLayout bannerLayout, SVGAImageView bannerSvg,
      MarqueeTextView contentText, SVGAImageView svgaImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImageView = svgaImageView;
    this.bannerLayout = bannerLayout;
    this.bannerSvg = bannerSvg;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and casts the binding it creates to this type.
    return ViewDataBinding.<DialogGoldGuardOpenBinding>inflateInternal(inflater, R.layout.dialog_gold_guard_open, root, attachToRoot, component);
  }
}
