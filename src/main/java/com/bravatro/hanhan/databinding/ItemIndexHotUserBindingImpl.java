/*
 * Binds the hot-user row layout by locating the root LinearLayout and eleven id-carrying child
 * views, then handing those eleven views to the base class as public fields. The layout declares
 * no variables, so no data flows through this class. Its only state is the dirty-flag word:
 * invalidateAll sets it and executeBindings clears it, and neither writes to a view. Callers fill
 * the views directly through the inherited fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.FmRoomFloatView;

public class ItemIndexHotUserBindingImpl extends ItemIndexHotUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 11, in the same order the super call below casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.count_down_text, 1);
    sViewsWithIds.put(R.id.duration_text, 2);
    sViewsWithIds.put(R.id.float_fm_room_view, 3);
    sViewsWithIds.put(R.id.guard_icon, 4);
    sViewsWithIds.put(R.id.label_image, 5);
    sViewsWithIds.put(R.id.mingren_layout, 6);
    sViewsWithIds.put(R.id.pk_svg_view, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.sound_anim, 9);
    sViewsWithIds.put(R.id.sound_icon, 10);
    sViewsWithIds.put(R.id.title_text, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemIndexHotUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has twelve slots: the root at 0 plus the eleven ids above. A different count would
    // misplace the views or overflow the array that the private constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemIndexHotUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (com.bravatro.hanhan.ui.widget.CountDownTextView) bindings[2]
        , (FmRoomFloatView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RvSVGAImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the mapping step used to find the root, which leaves the view's tag free for
    // other use.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding has. With no variables, nothing but this method
      // ever sets it.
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
    // No variable id is accepted, so every call stores nothing and reports false.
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
      // Reading and clearing the flags under the lock is the whole pass, since there are no
      // expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
