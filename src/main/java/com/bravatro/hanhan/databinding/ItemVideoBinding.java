/*
 * Holds the views of a video post item as final fields that the constructor sets once, in
 * parameter order. These include an ExoPlayer PlayerView, a ProgressBar, a LoopCommentView, an
 * AvatarView and nine TextViews. One bindable variable, a MeCircleBean, lives in the protected
 * field meCircleBean. The subclass supplies setMeCircleBean and must store the value in that field
 * for getMeCircleBean to return it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mellador.siyu.circle.widget.LoopCommentView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View collapseView;

  @NonNull
  public final LinearLayout boxBottomAction;

  @NonNull
  public final LinearLayout boxLocal;

  @NonNull
  public final ConstraintLayout boxUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LoopCommentView commentLoopView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView attentionView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView expandTextView;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView nickView;

  @NonNull
  public final TextView topicView;

  @NonNull
  public final View expandBox;

  @NonNull
  public final ImageView coverImage;

  @Bindable
  protected MeCircleBean meCircleBean;

  /**
   * Each view argument is stored in the field of the same name, so the caller must pass views in
   * exactly this order; several neighbours share a type (three ImageViews, nine TextViews in a
   * row), so a swap would still compile but bind the wrong view.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView,
      View collapseView,
      LinearLayout boxBottomAction,
      LinearLayout boxLocal,
      ConstraintLayout boxUserInfo,
      ImageView ivBack,
      ImageView ivPlay,
      ImageView ivShare,
      LoopCommentView commentLoopView,
      ProgressBar pbProgress,
      PlayerView playerView,
      TextView tvAddComment,
      TextView attentionView,
      TextView commentCountView,
      TextView contentView,
      TextView expandTextView,
      TextView likeTextView,
      TextView locationView,
      TextView nickView,
      TextView topicView,
      View expandBox,
      ImageView coverImage) {
    // Only the component, root and observed-field count go to ViewDataBinding; the views are kept
    // by this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.collapseView = collapseView;
    this.boxBottomAction = boxBottomAction;
    this.boxLocal = boxLocal;
    this.boxUserInfo = boxUserInfo;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.commentLoopView = commentLoopView;
    this.pbProgress = pbProgress;
    this.playerView = playerView;
    this.tvAddComment = tvAddComment;
    this.attentionView = attentionView;
    this.commentCountView = commentCountView;
    this.contentView = contentView;
    this.expandTextView = expandTextView;
    this.likeTextView = likeTextView;
    this.locationView = locationView;
    this.nickView = nickView;
    this.topicView = topicView;
    this.expandBox = expandBox;
    this.coverImage = coverImage;
  }

  /**
   * The subclass implements this and is expected to write the value into meCircleBean, the field
   * getMeCircleBean reads.
   */
  public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);

  @Nullable
  public MeCircleBean getMeCircleBean() {
    // Returns whatever the subclass last stored, or null if nothing was set.
    return meCircleBean;
  }
}
