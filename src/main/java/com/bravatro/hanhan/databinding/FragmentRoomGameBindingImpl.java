/*
 * Builds the game room binding from an eleven-slot array: the root RelativeLayout at 0, the
 * included PK view binding at 1, and nine views found by id at 2 to 10. The PK binding is the only
 * observed field, and a change in it sets bit 0x1. invalidateAll sets 0x2 and also invalidates the
 * PK binding. hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * pkLayout as well.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class FragmentRoomGameBindingImpl extends FragmentRoomGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The PK layout is included under the root, slot 0, and takes slot 1, so the ids below start
    // at 2.
    sIncludes.setIncludes(0, 
            new String[] {"layout_room_pk_view"},
            new int[] {1},
            new int[] {R.layout.layout_room_pk_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_view, 2);
    sViewsWithIds.put(R.id.input_edit, 3);
    sViewsWithIds.put(R.id.game_container, 4);
    sViewsWithIds.put(R.id.music_view, 5);
    sViewsWithIds.put(R.id.music_permission_view, 6);
    sViewsWithIds.put(R.id.dl_room, 7);
    sViewsWithIds.put(R.id.toolbar_end_view, 8);
    sViewsWithIds.put(R.id.toolbar_row_view, 9);
    sViewsWithIds.put(R.id.toolbar_layout, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentRoomGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRoomGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count for pkLayout, the one observed child. Slot 2 comes before slot 1
    // because the parent constructor takes bottomBar first, so the argument order follows that
    // signature, not the slot numbers.
    super(bindingComponent, root, 1
        , (com.bravatro.hanhan.avroom.widget.BottomView) bindings[2]
        , (com.bravatro.hanhan.databinding.LayoutRoomPkViewBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    pkLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the PK binding also counts, even when this binding's own flags are 0.
    if (pkLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the PK binding follows the same lifecycle.
    pkLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPkLayoutChanged((com.bravatro.hanhan.databinding.LayoutRoomPkViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPkLayoutChanged(com.bravatro.hanhan.databinding.LayoutRoomPkViewBinding PkLayout, int fieldId) {
    // fieldId 0 is BR._all, a whole-object change; other ids return false. For example, flags at
    // 0x2 plus a PK change give 0x3.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the PK layout; this binding writes no views of its own.
    executeBindingsOn(pkLayout);
  }
  /**
   * All bits start set; the constructor's invalidateAll narrows them to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pkLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
