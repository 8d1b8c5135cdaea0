/*
 * Shows a chat-room member's avatar and nickname. setVariable with id 15 stores the member, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then passes the avatar URL to
 * ViewAdapter.setAvatarUrl and the nick to the text view. Both views are private and found by
 * layout tags, so the member variable is the only way to fill them. invalidateAll sets bit 0x2 to
 * force the same writes.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class ItemMovieRoomUserBindingImpl extends ItemMovieRoomUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped; the avatar and nickname views come from their layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CircleImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // variables
  @Nullable
  private ChatRoomMember mItem;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemMovieRoomUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: the root at 0, the avatar at 1 and the nickname at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMovieRoomUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // 15 is the variable MovieRoomFragment's member adapter sets on each row: the member
    if (15 == variableId) {
      // Any other type fails the cast. Null is stored and clears both views on the next pass.
      this.mItem = (ChatRoomMember) variable;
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
    ChatRoomMember item = mItem;
    // For example, after construction the flags are 0x2 and no member is set, so the pass sends
    // null to both the avatar adapter and the text view.
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar and nick are read through getters at bind time, not at the moment the member
      // was set.
      ViewAdapter.setAvatarUrl(this.mboundView1, item != null ? item.getAvatar() : null);
      TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getNick() : null);
    }
  }
}
