/*
 * Fills the party room binding's fields from the inflated view tree and keeps the included header
 * in step with it. The constructor maps the tree into three slots (root, header binding, left
 * layout), hands slots 1 and 2 to the parent, then marks everything dirty. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each passed on to the header as well. No
 * variables are accepted, so executeBindings only runs the header's own bindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class FragmentRoomHomepartyBindingImpl extends FragmentRoomHomepartyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes layout_room_title_normal, and the binding for that include is
    // placed in slot 1 of the mapped array.
    sIncludes.setIncludes(0, 
            new String[] {"layout_room_title_normal"},
            new int[] {1},
            new int[] {R.layout.layout_room_title_normal});
    sViewsWithIds = new SparseIntArray();
    // left_layout has no binding expression but is captured by id, so it lands in slot 2 and
    // becomes the leftLayout field.
    sViewsWithIds.put(R.id.left_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRoomHomepartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRoomHomepartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable id 0 for the header, and that id is the one
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBinding) bindings[1]
        , (com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once it is mapped; setRootTag then stores this binding on
    // the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2, the full-invalidation bit, and replaces any earlier bits; the header is
      // invalidated separately on the next line.
      mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChanged(com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBinding Header, int fieldId) {
    // Field id 0 stands for a change to the whole header, which sets bit 0x1 and returns true; any
    // other field id returns false without marking anything.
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
    // Runs the header's pending bindings within this pass instead of leaving them to the header's
    // own scheduling.
    executeBindingsOn(header);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
