/*
 * Declares the view handles and two bindable variables, a click listener and a circle bean, for
 * the circle info layout. The constructor copies each view argument into the final field of the
 * same name. The two abstract setters are left to a concrete subclass. Four view types appear
 * twice under different names: AudioBar, AvatarView, LikeListLayout and CanClickRecyclerView.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.LikeListLayout;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class LayoutCircleInfoBinding extends ViewDataBinding {
  /**
   * One of two AudioBar handles, the other being soundView; the constructor takes them as separate
   * arguments.
   */
  @NonNull
  public final AudioBar audioBar;

  /**
   * Paired with ivAvatar, the second AvatarView handle.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TTextView contentText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * likeList and thumbsUpUsersView are both LikeListLayout handles, passed in separately.
   */
  @NonNull
  public final LikeListLayout likeList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Shares its type, CanClickRecyclerView, with rvImages.
   */
  @NonNull
  public final CanClickRecyclerView commentList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LikeListLayout thumbsUpUsersView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView videoPlayView;

  @NonNull
  public final CanClickRecyclerView rvImages;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final AudioBar soundView;

  @NonNull
  public final TextView tvTopic;

  /**
   * Protected so a subclass's binding code can read it; it is set through setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the value passed to setCircle; it may be null, since that setter accepts null.
   */
  @Bindable
  protected MeCircleBean mCircle;

  protected LayoutCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBar, AvatarView avatarView, CardView cardContainer, TTextView contentText,
      ImageView moreIcon, RoundImageView coverImage, LikeListLayout likeList,
      LinearLayout footerLayout, LinearLayout actionLayout, CanClickRecyclerView commentList,
      TextView timeText, TextView nameText, TextView locationText, TextView statusText,
      RelativeLayout mediaLayout, ImageView shareIcon, LinearLayout bottomLayout, AvatarView ivAvatar, TextView tvNickname, TextView tvChat, LinearLayout orderLayout, LikeListLayout thumbsUpUsersView, TextView tvCountdown, RelativeLayout videoLayout, ImageView ivVideoCover, ImageView videoPlayView, CanClickRecyclerView rvImages, ImageView ivSingleImage, AudioBar soundView, TextView tvTopic) {
    // Passes the binding component, the root and the count of observed local fields to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.avatarView = avatarView;
    this.cardContainer = cardContainer;
    this.contentText = contentText;
    this.moreIcon = moreIcon;
    this.coverImage = coverImage;
    this.likeList = likeList;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.commentList = commentList;
    this.timeText = timeText;
    this.nameText = nameText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.shareIcon = shareIcon;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvChat = tvChat;
    this.orderLayout = orderLayout;
    this.thumbsUpUsersView = thumbsUpUsersView;
    this.tvCountdown = tvCountdown;
    this.videoLayout = videoLayout;
    this.ivVideoCover = ivVideoCover;
    this.videoPlayView = videoPlayView;
    this.rvImages = rvImages;
    this.ivSingleImage = ivSingleImage;
    this.soundView = soundView;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; null is accepted, per the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Also abstract; takes a nullable MeCircleBean.
   */
  public abstract void setCircle(@Nullable MeCircleBean circle);
}
