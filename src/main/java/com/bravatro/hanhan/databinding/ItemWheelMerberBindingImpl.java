/*
 * Maps the wheel member item's four views into slots and hands them to ItemWheelMerberBinding. The
 * layout has no variables or expressions, so a binding pass only clears the dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class ItemWheelMerberBindingImpl extends ItemWheelMerberBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 all come from ids, and slot 0 is the root, so the four slots passed to
    // mapBindings cover every view.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.ring, 2);
    sViewsWithIds.put(R.id.tv_position, 3);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemWheelMerberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWheelMerberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (CircleImageView) bindings[1],
        (View) bindings[2],
        (FrameLayout) bindings[0],
        (TextView) bindings[3]
    );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, because there is no variable that needs a bit of its own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set although nothing is stored, so this never returns false.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the flags makes hasPendingBindings return
    // false after a pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
