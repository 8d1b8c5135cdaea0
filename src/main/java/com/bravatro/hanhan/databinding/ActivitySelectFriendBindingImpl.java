/*
 * Binds the select-friend layout with no variables or observed fields: it only locates the title
 * bar, the indicators and the view pager and passes them to the base class. The dirty flag makes
 * hasPendingBindings report one pending pass after construction. executeBindings clears that flag
 * without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public class ActivitySelectFriendBindingImpl extends ActivitySelectFriendBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps the four view ids to slots 1 to 4 of the bindings array. Slot 0 is the root
    // RelativeLayout, so mapBindings is given size 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.view_indicator, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.magic_indicator, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 1. Any non-zero value counts as
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable slots, in line with onFieldChange, which handles no change.
    super(bindingComponent, root, 0, (TitleBar) bindings[1], (MagicIndicator) bindings[2], (ViewPager) bindings[3], (MagicIndicator) bindings[4]);
    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // Nothing is bound, so the pass only clears the flag under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
