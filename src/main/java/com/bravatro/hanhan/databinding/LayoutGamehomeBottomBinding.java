/*
 * Holds view references for a bottom-bar layout whose root is a ClickConstraintLayout.
 * LayoutGamehomeBottomBindingImpl finds the views in the inflated tree and passes them to the
 * protected constructor, which stores the root as bottomLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.avroom.room.gameroom.ClickConstraintLayout;

public abstract class LayoutGamehomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ClickConstraintLayout bottomLayout;

  protected LayoutGamehomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickConstraintLayout bottomLayout, ImageView ivOpenTalkListBottom, TextView tvContentSencond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
  }
}
