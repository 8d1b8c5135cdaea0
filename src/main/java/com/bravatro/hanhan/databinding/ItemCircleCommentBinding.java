/*
 * Declares the abstract binding for a comment row: the row's views are public final fields, and
 * the CommentsBean being shown sits in a @Bindable field for a subclass to set and bind. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view reference it receives.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.mellador.siyu.circle.widget.CommentListView;

public abstract class ItemCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CommentListView childCommentList;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TagsView userTags;

  @NonNull
  public final TextView childCountText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView expandText;

  @Bindable
  protected CommentsBean mComment;

  protected ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, CommentListView childCommentList, LinearLayout avatarLayout,
      LinearLayout contentLayout, ConstraintLayout rootLayout, TagsView userTags, TextView childCountText,
      TextView commentText, TextView timeText, TextView likeText, TextView expandText) {
    // The super call must come first, so the view references are stored only after ViewDataBinding
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.childCommentList = childCommentList;
    this.avatarLayout = avatarLayout;
    this.userTags = userTags;
    this.childCountText = childCountText;
    this.commentText = commentText;
    this.timeText = timeText;
    this.likeText = likeText;
    this.expandText = expandText;
  }
}
