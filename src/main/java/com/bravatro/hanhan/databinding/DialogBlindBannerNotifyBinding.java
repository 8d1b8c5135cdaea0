/*
 * Base binding for the dialog_blind_banner_notify layout. It exposes six views as final fields and
 * holds three bindable variables: two DataBean values kept separately as data and dataBean, and a
 * PrizeBean. Concrete subclasses implement the three setters, and the getters only return the
 * stored values. Static inflate helpers build the binding by inflating that layout through
 * DataBindingUtil, and bind attaches a binding to an already inflated view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogBlindBannerNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RectLayout bannerLayout;

  @NonNull
  public final SVGAImageView bannerSvg;

  @NonNull
  public final MarqueeTextView contentText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held separately from bannerSvg. Both are SVGAImageView, so each must be used by its own field
   * name.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected DataBean mData;

  /**
   * Shares the DataBean type with mData but is a separate field with its own getter and setter, so
   * the two can hold different values.
   */
  @Bindable
  protected DataBean mDataBean;

  @Bindable
  protected PrizeBean mPrize;

  protected DialogBlindBannerNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage,
      RectLayout bannerLayout,
      SVGAImageView bannerSvg,
      MarqueeTextView contentText,
      ConstraintLayout rootLayout,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.bannerSvg = bannerSvg;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.svgaView = svgaView;
  }

  public abstract void setData(@Nullable DataBean data);

  @Nullable
  public DataBean getData() {
    return mData;
  }

  public abstract void setDataBean(@Nullable DataBean dataBean);

  @Nullable
  public DataBean getDataBean() {
    return mDataBean;
  }

  public abstract void setPrize(@Nullable PrizeBean prize);

  @Nullable
  public PrizeBean getPrize() {
    return mPrize;
  }

  /**
   * Inflates the layout into the optional parent. When attachToRoot is false, the parent only
   * supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_blind_banner_notify, root, attachToRoot);
  }

  @NonNull
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_blind_banner_notify, null, false);
  }

  /**
   * The view is expected to come from dialog_blind_banner_notify, since DataBindingUtil.bind's
   * result is returned as this type.
   */
  public static DialogBlindBannerNotifyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
