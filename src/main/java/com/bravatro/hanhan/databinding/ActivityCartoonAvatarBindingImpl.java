/*
 * Wires a seven-view layout to one click listener. setVariable or setClick stores the listener,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears the flags, then attaches the current listener to btnCamera when either bit
 * was set. As a result, both a new listener and a full refresh reach the view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class ActivityCartoonAvatarBindingImpl extends ActivityCartoonAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indices 1 to 7 here must match the casts in the private constructor, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.btn_camera, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.rl_card, 3);
    sViewsWithIds.put(R.id.tv_bottom_hint, 4);
    sViewsWithIds.put(R.id.tv_card1, 5);
    sViewsWithIds.put(R.id.tv_card2, 6);
    sViewsWithIds.put(R.id.tv_card3, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityCartoonAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCartoonAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CircleImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs the listener block even if setClick was never called;
    // in that case btnCamera receives a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, separate from bit 0x1 used by setClick. It is assigned rather
      // than ORed because a full refresh already covers any pending partial change.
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
    // 17 is the id this layout routes to the click variable. A value that is not an
    // OnClickListener throws ClassCastException here, and any other id returns false.
    if (17 == variableId) {
      setClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      // ORing sets bit 0x1 without clearing a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Informs callbacks observing property 17 of this binding. The view itself is updated later,
    // in the scheduled executeBindings.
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
    OnClickListener click = this.mClick;
    // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2 &
    // 0x3 = 0x2, so the listener is attached; after a later setClick the flags are 0x1, which is
    // also nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnCamera.setOnClickListener(click);
    }
  }
}
