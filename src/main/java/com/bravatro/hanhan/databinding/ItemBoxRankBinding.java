/*
 * Abstract base for the box ranking row binding. It exposes five public view fields, an avatar,
 * the root ConstraintLayout, two TagsView widgets and an amount TextView, and holds the bindable
 * BoxRankInfo.Item that the subclass binds into them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;

public abstract class ItemBoxRankBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagsView badgeView;

  @NonNull
  public final TagsView nameView;

  @NonNull
  public final TextView amountView;

  @Bindable
  protected BoxRankInfo.Item mItem;

  /**
   * The subclass passes the views already pulled from its binding array, and this constructor only
   * stores them in the final fields.
   */
  protected ItemBoxRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout rootLayout, TagsView badgeView, TagsView nameView,
      TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.amountView = amountView;
  }
}
