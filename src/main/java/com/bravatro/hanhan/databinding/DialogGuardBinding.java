/*
 * Declares the views of the guard dialog layout as final public fields: icons, title texts,
 * dividers, indicators, a button row, a tab row and two wrap-content-height view pagers. It has no
 * bindable variables and no inflate methods, so it only carries the views that a generated
 * subclass passes to its constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.avroom.widget.WrapContentHeightViewPager;

public abstract class DialogGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The divider and indicator fields are plain View references, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Both pagers are WrapContentHeightViewPager instances held in separate fields, and callers must
   * choose the right one by its field name.
   */
  @NonNull
  public final WrapContentHeightViewPager contentPager;

  @NonNull
  public final View goldIndicator;

  @NonNull
  public final TextView silverTitleText;

  @NonNull
  public final View silverIndicator;

  @NonNull
  public final ImageView silverIconImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * The parameters are stored in the order they are declared, and a subclass must pass its mapped
   * views in that same order or fields receive the wrong views.
   */
  protected DialogGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeImage, TextView titleText, TextView subtitleText,
      View topDivider, View bottomDivider, LinearLayout buttonContainer,
      WrapContentHeightViewPager contentPager, View goldIndicator, TextView silverTitleText,
      View silverIndicator, ImageView silverIconImage, LinearLayout tabContainer,
      WrapContentHeightViewPager viewPager) {
    // The base constructor runs first with the local field count; each field is then assigned once
    // and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.contentPager = contentPager;
    this.goldIndicator = goldIndicator;
    this.silverTitleText = silverTitleText;
    this.silverIndicator = silverIndicator;
    this.silverIconImage = silverIconImage;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }
}
