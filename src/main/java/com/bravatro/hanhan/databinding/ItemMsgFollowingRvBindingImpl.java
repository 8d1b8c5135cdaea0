/*
 * Binds a following-list row from a UserInfo. setVariable with id 83 stores it, sets dirty bit 0x1
 * and requests a rebind, and executeBindings hands the avatar URL to ViewAdapter.setAvatarUrl. The
 * nickname view is mapped and exposed through the base class, but no expression here writes to it.
 * invalidateAll sets bit 0x2, which also reaches the avatar write.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemMsgFollowingRvBindingImpl extends ItemMsgFollowingRvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_nick takes slot 2 by id, while the avatar at slot 1 is located by its layout tag.
    sViewsWithIds.put(R.id.tv_nick, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private UserInfo mUserInfo;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemMsgFollowingRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMsgFollowingRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The avatar's tag is cleared because it was needed only to find the view during mapping.
    this.avatarView.setTag(null);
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
    boolean variableSet = true;
    // 83 is the variable MsgFollowingListAdapter sets on each row: the followed user
    if (83 == variableId) {
      // Null is accepted and yields a null avatar URL on the next pass; any other type fails the
      // cast.
      this.mUserInfo = (UserInfo) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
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
    UserInfo userInfo = mUserInfo;
    // Mask 0x3 covers both bits. For example, after a new user the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so the avatar is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.setAvatarUrl(this.avatarView, userInfo != null ? userInfo.getAvatar() : null);
    }
  }
}
