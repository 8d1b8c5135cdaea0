/*
 * Holds final references to six views of one layout, among them a ConstraintLayout, a
 * MagicIndicator and a ViewPager, with no variables. The protected constructor hands the binding
 * component, root and observable-field count to ViewDataBinding. It then stores each view argument
 * in the field of the same name, so a subclass must pass the views in parameter order.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentCircleFindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView sendCircleButton;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCircleFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIndicator,
      ImageView ivMusic,
      ImageView ivPublish,
      MagicIndicator magicIndicator,
      TextView sendCircleButton,
      ViewPager viewPager) {
    // FragmentCircleFindBindingImpl passes 0 observable fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndicator = clIndicator;
    this.ivMusic = ivMusic;
    this.ivPublish = ivPublish;
    this.magicIndicator = magicIndicator;
    this.sendCircleButton = sendCircleButton;
    this.viewPager = viewPager;
  }
}
