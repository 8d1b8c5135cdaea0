/*
 * Declares the lucky-bag banner binding: a root RectLayout, two SVGA animation views and a marquee
 * content text, along with an abstract setDataBean that the generated subclass overrides. The
 * inflate methods inflate the dialog_gift_all_service_lucky_bag layout and return the binding
 * created for it.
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
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * Holds the banner views as final public fields, so callers reach the views directly through the
 * binding.
 */
public abstract class DialogGiftAllServiceLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final RectLayout rootLayout;

  @NonNull
  public final SVGAImageView giftBannerSvg;

  @NonNull
  public final MarqueeTextView contentText;

  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * Stores the mapped views after the base constructor has run; the field values are fixed from
   * then on.
   */
  protected DialogGiftAllServiceLuckyBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectLayout rootLayout, SVGAImageView giftBannerSvg,
      MarqueeTextView contentText, MarqueeTextView tvTest, SVGAImageView svgaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
    this.rootLayout = rootLayout;
    this.giftBannerSvg = giftBannerSvg;
    this.contentText = contentText;
  }

  /**
   * The subclass overrides this; setVariable with id 25 routes to it.
   */
  public abstract void setDataBean(@Nullable AllServiceGiftProtocol.DataBean dataBean);

  @NonNull
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id under root, attaching it only when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<DialogGiftAllServiceLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_lucky_bag, root, attachToRoot, component);
  }
}
