/*
 * Declares typed fields for the index screen's tab indicator, four image buttons, the
 * normal-content container, the content pager and a stub for a teenager layout, plus one bindable
 * click listener. The subclass supplies the views and implements setClickListener, which attaches
 * the listener to the four images.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Wraps a ViewStub; the stub's own binding exists only after it is inflated, so code using it
   * must allow for that being null.
   */
  @NonNull
  public final ViewStubProxy teenagerStub;

  @Bindable
  protected View.OnClickListener clickListener;

  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      AppCompatImageView fourthImage, LinearLayout normalContainer, ViewPager contentPager,
      ViewStubProxy teenagerStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.normalContainer = normalContainer;
    this.contentPager = contentPager;
    this.teenagerStub = teenagerStub;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
