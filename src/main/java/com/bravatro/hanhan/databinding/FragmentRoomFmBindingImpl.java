/*
 * Builds the FM room binding from an eleven-slot array. The root LinearLayout sits at 0, the
 * content and title layouts at 1 and 2 as child bindings, and eight views found by id at 3 to 10,
 * with slot 8 wrapped in a ViewStubProxy. The two child bindings are observed fields 0 and 1; when
 * either reports a change, a dirty bit is set and executeBindings runs the children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to both
 * children.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.bravatro.hanhan.R;

public class FragmentRoomFmBindingImpl extends FragmentRoomFmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both layouts are included under slot 0, the root, and become slots 1 and 2; names, slot
    // numbers and layout ids line up by position across the three arrays.
    sIncludes.setIncludes(0, 
            new String[] {"layout_room_fm_content", "layout_room_title_fm"},
            new int[] {1, 2},
            new int[] {R.layout.layout_room_fm_content, R.layout.layout_room_title_fm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_name_layout, 3);
    sViewsWithIds.put(R.id.svga_room_title, 4);
    sViewsWithIds.put(R.id.online_people_layout, 5);
    sViewsWithIds.put(R.id.online_people_title, 6);
    sViewsWithIds.put(R.id.online_people_icon, 7);
    // This id maps to the ViewStub that becomes contributeListStub at slot 8.
    sViewsWithIds.put(R.id.box_contributelist, 8);
    sViewsWithIds.put(R.id.contribute_entry, 9);
    sViewsWithIds.put(R.id.room_extra_view, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRoomFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRoomFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, one per included binding, matching the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.bravatro.hanhan.databinding.LayoutRoomFmContentBinding) bindings[1]
        , (com.bravatro.hanhan.databinding.LayoutRoomTitleFmBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , new ViewStubProxy((ViewStub) bindings[8])
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // Gives the proxy this binding, which it uses when binding the stub's layout after inflation.
    this.contributeListStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is this binding's own bit; the children's bits, 0x1 and 0x2, are set only by
      // onFieldChange.
      mDirtyFlags = 0x4L;
    }
    contentLayout.invalidateAll();
    roomInfoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change waiting in either child counts as pending here, even when this binding's own flags
    // are 0.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    if (roomInfoLayout.hasPendingBindings()) {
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
    contentLayout.setLifecycleOwner(lifecycleOwner);
    roomInfoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onContentLayoutChanged((com.bravatro.hanhan.databinding.LayoutRoomFmContentBinding) object, fieldId);
      case 1 :
        return onRoomInfoLayoutChanged((com.bravatro.hanhan.databinding.LayoutRoomTitleFmBinding) object, fieldId);
    }
    return false;
  }
  private boolean onContentLayoutChanged(com.bravatro.hanhan.databinding.LayoutRoomFmContentBinding ContentLayout, int fieldId) {
    // fieldId 0 is BR._all, a whole-object change; any other id returns false and leaves the flags
    // alone. For example, flags at 0 plus a change from contentLayout give 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRoomInfoLayoutChanged(com.bravatro.hanhan.databinding.LayoutRoomTitleFmBinding RoomInfoLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    executeBindingsOn(contentLayout);
    executeBindingsOn(roomInfoLayout);
    // The stub's binding is null until the stub is inflated, so its bindings run only once it
    // exists.
    if (contributeListStub.getBinding() != null) {
      executeBindingsOn(contributeListStub.getBinding());
    }
  }
  /**
   * All bits start set, though invalidateAll in the constructor narrows them to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentLayout
      flag 1 (0x2L): roomInfoLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
