/*
 * Binds the room-background layout and attaches the click listener to the view with id
 * theme_play_btn. The constructor maps a seven-slot array, passes slots 1 to 5 to the parent,
 * keeps the root and slot 6 itself, and invalidates. setClick and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the lock and
 * reapplies the listener when either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ActivityRoomBgBindingImpl extends ActivityRoomBgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices into the mapped array. Slot 6 has no public field and is kept as mboundView6.
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.preview_image, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.svga_image, 4);
    sViewsWithIds.put(R.id.theme_recycler_view, 5);
    sViewsWithIds.put(R.id.theme_play_btn, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Kept only so executeBindings can set its click listener.
   */
  @NonNull
  private final View mboundView6;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityRoomBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at index 0 plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRoomBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (SVGAImageView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (View) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 makes executeBindings's 0x3 test pass whether or not the listener changed, so a full
      // refresh always reapplies it.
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
    // Any other id returns false without changing any state.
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
      // Bit 0x1 records the listener change. For example, 0 becomes 0x1, or 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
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
    // The listener is read outside the lock. A null value clears any listener already on the view.
    View.OnClickListener click = this.mClick;
    // For example, flags 0x1 & 0x3 give 0x1, which is non-zero, so the listener is applied. Flags
    // of 0 skip the call entirely.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setOnClickListener(click);
    }
  }
}
