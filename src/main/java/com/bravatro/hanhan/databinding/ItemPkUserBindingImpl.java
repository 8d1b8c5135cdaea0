/*
 * Finds the ten named views of a PK user row through explicit id-to-index entries and hands them
 * to the base class, keeping only the root LinearLayout itself. The layout has no variables:
 * setVariable rejects every id, and executeBindings only clears the dirty bit that invalidateAll
 * set. Any content is therefore written straight to the base class's view fields.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class ItemPkUserBindingImpl extends ItemPkUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each R.id maps to its slot in the bindings array; slots 1 to 10 must line up with the casts
    // in the private constructor, or a cast fails when the row is created.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.call_button, 2);
    sViewsWithIds.put(R.id.item_layout, 3);
    sViewsWithIds.put(R.id.leader_icon, 4);
    sViewsWithIds.put(R.id.leader_label, 5);
    sViewsWithIds.put(R.id.nick_text, 6);
    sViewsWithIds.put(R.id.rank_icon, 7);
    sViewsWithIds.put(R.id.rank_text, 8);
    sViewsWithIds.put(R.id.score_progress, 9);
    sViewsWithIds.put(R.id.score_text, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemPkUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 plus the ten mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPkUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a pass that only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No variable ids exist for this layout, so false comes back for every call.
    variableSet = false;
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
      // Clearing is the whole bind; nothing is pushed to the views.
      mDirtyFlags = 0;
    }
  }
}
