/*
 * Declares the chat-hall text bar's views and its two bindable variables, a circle bean and one
 * click listener. LayoutCircleChatHallTextBindingImpl passes the inflated views to the
 * constructor, which copies them into the final fields. The Impl also implements the two setters,
 * each of which stores a variable and marks the binding for a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public abstract class LayoutCircleChatHallTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView shareText;

  /**
   * The input field again (id et_send_message), under the name the comment screen reads it by.
   */
  @NonNull
  public final EditText etComment;

  /**
   * The like button again, under the name the like animation starts from.
   */
  @NonNull
  public final TextView likeView;

  /**
   * Read by executeBindings for the like state, like count, gift value and share count. It may be
   * null, and then the unliked style and the plain gift and share labels show.
   */
  @Bindable
  protected MeCircleBean mCircle;

  /**
   * One listener set on the input field, the content area and the like, gift, comment and share
   * texts.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutCircleChatHallTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aitButton, EditText inputEdit, LinearLayout llCtrl, LinearLayout rootLayout,
      RelativeLayout contentLayout, TextView likeText, TextView giftText, TextView commentText,
      TextView shareText, EditText etComment, TextView likeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.likeText = likeText;
    this.giftText = giftText;
    this.commentText = commentText;
    this.shareText = shareText;
    this.etComment = etComment;
    this.likeView = likeView;
  }

  public abstract void setCircle(@Nullable MeCircleBean circle);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
