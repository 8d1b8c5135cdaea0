/*
 * Declares the base binding for a person-activity row, holding the views that
 * ItemPersonActyRvBindingImpl binds from a PersonActyModel. Two fields are aliases. tvThumbsUp is
 * the same TextView as tvLikeCount, and likeView is likeIcon cast to LikeView. The view passed as
 * likeIcon must therefore really be a LikeView.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.mellador.siyu.circle.widget.LikeView;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class ItemPersonActyRvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TTextView tvText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final LikeView likeView;

  @Bindable
  protected PersonActyModel mPersonActyModel;

  /**
   * Parameters follow the order in which the subclass passes its bindings array. A view placed in
   * the wrong position breaks the casts.
   */
  protected ItemPersonActyRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TTextView tvText, RelativeLayout flAvatar, Guideline guideline,
      ImageView likeIcon, AvatarView avatarView, ConstraintLayout llRoot, TagsView tagsView,
      TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvText = tvText;
    this.likeIcon = likeIcon;
    this.avatarView = avatarView;
    this.tagsView = tagsView;
    this.tvLikeCount = tvLikeCount;
    // Both fields refer to one view, so text or color set through either field shows on the same
    // widget.
    this.tvThumbsUp = tvLikeCount;
    // A ClassCastException is thrown here during construction if the likeIcon view is not a
    // LikeView.
    this.likeView = (LikeView) likeIcon;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind under variable id
   * 4.
   */
  public abstract void setPersonActyModel(@Nullable PersonActyModel personActyModel);
}
