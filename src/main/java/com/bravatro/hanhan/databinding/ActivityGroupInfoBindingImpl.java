/*
 * Binds group details and a shared click listener to a layout of nine slots. setGroupInfo and
 * setClick each store a value, OR in their own bit (0x1 and 0x2), notify observers and schedule a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits. It
 * refreshes the image and the three TextViews when a group change or full refresh is pending and
 * the group is non-null. It re-attaches the listener to the three id-mapped views when a listener
 * change or full refresh is pending.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;

public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only four views are found by id. Slots 5 to 8 have no entry here, so mapBindings fills them
    // from the layout itself.
    sViewsWithIds.put(R.id.members_container, 1);
    sViewsWithIds.put(R.id.ib_back, 2);
    sViewsWithIds.put(R.id.tv_clear_chat_history, 3);
    sViewsWithIds.put(R.id.box_members, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final ImageView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the mapped ids at 1 to 4, and the views bound without ids at 5 to
    // 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2 to 4 keep their tags. Only the root and slots 5 to 8, which are located without ids,
    // have their tags cleared.
    this.mboundView2 = (View) bindings[2];
    this.mboundView3 = (View) bindings[3];
    this.mboundView4 = (View) bindings[4];
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Starts at 0x4, which matches both masks in executeBindings, so the first pass covers the
    // listener and also the group if one has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 29 routes to the group setter and 17 to the click setter. A value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (29 == variableId) {
      setGroupInfo((GroupInfo) variable);
    }
    else if (17 == variableId) {
      setClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupInfo(@Nullable GroupInfo groupInfo) {
    this.mGroupInfo = groupInfo;
    synchronized(this) {
      // Bit 0x1 marks the group as changed without disturbing a pending 0x2 or 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x2 marks the listener. Both setters can run before a single pass, and executeBindings
      // then handles both bits together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
    View.OnClickListener click = this.mClick;
    GroupInfo groupInfo = this.mGroupInfo;
    // the group's icon, name, when I joined and how many members it has
    if ((dirtyFlags & 0x5L) != 0 && groupInfo != null) {
      // Mask 0x5 matches a group change or a full refresh, but not a listener-only change.
      // Example: after setClick alone the flags are 0x2, and 0x2 & 0x5 = 0, so these views are
      // untouched. Nothing here runs while the group is null.
      ViewAdapter.setAvatarUrl(this.mboundView5, groupInfo.icon);
      TextViewBindingAdapter.setText(this.mboundView6, groupInfo.name);
      TextViewBindingAdapter.setText(this.mboundView7, groupInfo.getJoinDesc());
      // The member count is appended inside parentheses to a fixed label; for example, a count of
      // 12 produces the label followed by (12).
      TextViewBindingAdapter.setText(this.mboundView8, "群成员(" + groupInfo.groupChatMemberCount + ")");
    }
    // Mask 0x6 matches a listener change or a full refresh. After setGroupInfo alone, 0x1 & 0x6 =
    // 0, so the listeners are not reset; after construction, 0x4 & 0x6 = 0x4 attaches them. The
    // same listener instance is set on all three views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView2.setOnClickListener(click);
      this.mboundView3.setOnClickListener(click);
      this.mboundView4.setOnClickListener(click);
    }
  }
}
