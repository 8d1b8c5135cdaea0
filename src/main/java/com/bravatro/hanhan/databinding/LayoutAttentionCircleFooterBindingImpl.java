/*
 * Binding for the attention circle footer, whose only view is a root LinearLayout. It accepts a
 * BaseListViewModel under id 86 but binds nothing from it. executeBindings therefore only clears
 * the dirty flags that invalidateAll sets.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravatro.hanhan.base.BaseListViewModel;

public class LayoutAttentionCircleFooterBindingImpl extends LayoutAttentionCircleFooterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id, so mapBindings fills only slot 0, the root.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutAttentionCircleFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutAttentionCircleFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only bit this binding ever sets, because setViewModel does not mark
      // anything dirty.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 86 is forwarded to the empty setter, and the cast still fails for a value that is not a
    // BaseListViewModel. Other ids return false.
    if (86 == variableId) {
      setViewModel((BaseListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds no expressions to the view model
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false; no view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
