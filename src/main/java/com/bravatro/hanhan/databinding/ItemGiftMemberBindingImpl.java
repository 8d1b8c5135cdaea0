/*
 * Binds one RoomQueueInfo to a recipient cell, with the label naming the seat and the avatar
 * showing its occupant. setQueueInfo stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock. If both the
 * queue info and its mic info are non-null, it derives the label from the seat position. It then
 * hands the occupant's avatar to ViewAdapter.setAvatarUrl, or null when the seat has no member.
 * Otherwise both views keep what they last showed.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;

public class ItemGiftMemberBindingImpl extends ItemGiftMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.label_text, 2);
    sViewsWithIds.put(R.id.selected_icon, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemGiftMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGiftMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Every id is refused here, so a value reaches this cell only through a direct setQueueInfo
    // call.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setQueueInfo(@Nullable RoomQueueInfo queueInfo) {
    this.mQueueInfo = queueInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // The seat (the owner's is position -1) and whoever sits on it.
    if (mQueueInfo != null && mQueueInfo.mRoomMicInfo != null) {
      int position = mQueueInfo.mRoomMicInfo.getPosition();
      // Example: position -1 gives "房主", position 0 gives "1麦" and position 3 gives "4麦", so other
      // seats are counted from one.
      labelText.setText(position == -1 ? "房主" : (position + 1) + "麦");
      // A seat with no chat room member passes null, which leaves that case to setAvatarUrl.
      ViewAdapter.setAvatarUrl(avatarImage, mQueueInfo.mChatRoomMember == null ? null : mQueueInfo.mChatRoomMember.getAvatar());
    }
  }
}
