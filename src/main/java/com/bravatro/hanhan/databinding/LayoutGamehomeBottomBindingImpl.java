/*
 * Binds the bottom-bar layout, which declares no variables or expressions. The constructor lets
 * mapBindings collect the root and two id-matched children into a three-slot array, passes them to
 * the base class, then marks everything dirty. Pending state lives in mDirtyFlags, guarded by the
 * object lock. invalidateAll sets it and schedules a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutGamehomeBottomBindingImpl extends LayoutGamehomeBottomBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Id-to-slot table for mapBindings: tv_contentSencond fills slot 1 and iv_openTalkList_bottom
   * fills slot 2, while slot 0 holds the root.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_contentSencond, 1);
    viewIds.put(R.id.iv_openTalkList_bottom, 2);
  }

  public LayoutGamehomeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private LayoutGamehomeBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bravatro.hanhan.avroom.room.gameroom.ClickConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's layout tag once it has been captured; setRootTag then records this binding
    // on the root.
    this.bottomLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
