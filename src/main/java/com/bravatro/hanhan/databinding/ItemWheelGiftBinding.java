/*
 * Base binding for a wheel gift item. It keeps only the root ConstraintLayout, the gift name
 * TextView and the bindable GiftInfo. The constructor takes nine views in a fixed order and does
 * not store the other seven.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public abstract class ItemWheelGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView giftName;

  /**
   * Written by the subclass's setGift and read there when the name is bound.
   */
  @Bindable
  protected GiftInfo mGift;

  protected ItemWheelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBg, ImageView ivGiftPic, LinearLayout llTags, ConstraintLayout root,
      ConstraintLayout root1, LinearLayout root2, TextView tvGiftCount, TextView tvGiftName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.giftName = tvGiftName;
  }
}
