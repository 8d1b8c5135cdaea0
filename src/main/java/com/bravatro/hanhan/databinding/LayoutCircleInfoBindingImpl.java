/*
 * Binds a circle post layout from two variables, an OnClickListener and a MeCircleBean, both held
 * in inherited fields. setClickListener and setCircle store their value, set dirty bit 0x1 or 0x2,
 * notify property id 17 or 16 and request a rebind; invalidateAll sets bit 0x4. executeBindings
 * takes the flags and attaches the listener to tvTopic when 0x1 or 0x4 is set. When 0x2 or 0x4 is
 * set it fills the avatar and nickname from the post's getMe() user, and the content, topic and
 * order-tag text from the post. Thirty views found by id go to the base constructor, while the
 * root and a TextView in slot 31 are kept here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.LikeListLayout;
import com.mellador.siyu.circle.widget.TTextView;

public class LayoutCircleInfoBindingImpl extends LayoutCircleInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is given the slot its view takes in the bindings array, and the constructor reads
    // slots 1 to 30 in that same order; renumbering one here without changing its cast below would
    // hand the base the wrong view or throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audio_bar, 1);
    sViewsWithIds.put(R.id.avatar_view, 2);
    sViewsWithIds.put(R.id.card_container, 3);
    sViewsWithIds.put(R.id.content_text, 4);
    sViewsWithIds.put(R.id.more_icon, 5);
    sViewsWithIds.put(R.id.cover_image, 6);
    sViewsWithIds.put(R.id.like_list, 7);
    sViewsWithIds.put(R.id.footer_layout, 8);
    sViewsWithIds.put(R.id.action_layout, 9);
    sViewsWithIds.put(R.id.comment_list, 10);
    sViewsWithIds.put(R.id.time_text, 11);
    sViewsWithIds.put(R.id.name_text, 12);
    sViewsWithIds.put(R.id.location_text, 13);
    sViewsWithIds.put(R.id.status_text, 14);
    sViewsWithIds.put(R.id.media_layout, 15);
    sViewsWithIds.put(R.id.share_icon, 16);
    sViewsWithIds.put(R.id.bottom_layout, 17);
    sViewsWithIds.put(R.id.ivAvatar, 18);
    sViewsWithIds.put(R.id.tv_nickname, 19);
    sViewsWithIds.put(R.id.tv_chat, 20);
    sViewsWithIds.put(R.id.order_layout, 21);
    sViewsWithIds.put(R.id.thumbs_up_users_view, 22);
    sViewsWithIds.put(R.id.tv_countdown, 23);
    sViewsWithIds.put(R.id.video_layout, 24);
    sViewsWithIds.put(R.id.iv_video_cover, 25);
    sViewsWithIds.put(R.id.video_play_view, 26);
    sViewsWithIds.put(R.id.rv_images, 27);
    sViewsWithIds.put(R.id.iv_single_image, 28);
    sViewsWithIds.put(R.id.sound_view, 29);
    sViewsWithIds.put(R.id.tv_topic, 30);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView31;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutCircleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 sizes the array: slot 0 is the root, slots 1 to 30 are the id-mapped views, and slot 31
    // is a TextView not listed in sViewsWithIds, found through its binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private LayoutCircleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers one to one; for example, slot 18 (R.id.ivAvatar) is cast
    // to AvatarView and slot 30 (R.id.tv_topic) to TextView, matching the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (AudioBar) bindings[1]
        , (AvatarView) bindings[2]
        , (CardView) bindings[3]
        , (TTextView) bindings[4]
        , (ImageView) bindings[5]
        , (RoundImageView) bindings[6]
        , (LikeListLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (CanClickRecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[15]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[17]
        , (AvatarView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[21]
        , (LikeListLayout) bindings[22]
        , (TextView) bindings[23]
        , (RelativeLayout) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (CanClickRecyclerView) bindings[27]
        , (ImageView) bindings[28]
        , (AudioBar) bindings[29]
        , (TextView) bindings[30]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView31 = (TextView) bindings[31];
    // Like the root, slot 31 has its binding tag cleared, because this class writes its text
    // directly in executeBindings.
    this.mboundView31.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit above the two variable bits, so both masks in
      // executeBindings (0x5 and 0x6) include it and a first pass updates every bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 and 16 are the same ids the setters send to notifyPropertyChanged; any other id returns
    // false, and a value of the wrong type makes the cast throw.
    if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (16 == variableId) {
      setCircle((MeCircleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Only bit 0x1 is added, so the next pass re-attaches the listener without re-reading the
      // post.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setCircle(@Nullable MeCircleBean circle) {
    this.mCircle = circle;
    synchronized(this) {
      // Bit 0x2 alone re-runs the avatar and text block and leaves the listener as it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read after the flags are cleared, so a setter running during this pass is
    // either seen now or sets its bit again for another pass.
    OnClickListener clickListener = mClickListener;
    MeCircleBean circle = mCircle;
    // Example: after setClickListener alone the flags are 0x1; 0x1 & 0x5 is 1, so the listener is
    // set, while 0x1 & 0x6 is 0, so the text block is skipped. A null listener is passed on as is.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvTopic.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null post, or a post whose getMe() returns null, leaves me null, and the avatar and
      // nickname calls then receive null instead of throwing.
      UserInfo me = circle != null ? circle.getMe() : null;
      com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, me != null ? me.getAvatar() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, me != null ? me.getNick() : null);
      // Each text below falls back to null when circle is null, so a cleared post empties the
      // content, topic and order-tag views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, circle != null ? circle.getText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, circle != null ? circle.getFirstTopic() : null);
      // mboundView31 shows getOrderTag(); it is the one bound view declared in this class rather
      // than reached through an inherited field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, circle != null ? circle.getOrderTag() : null);
    }
  }
}
