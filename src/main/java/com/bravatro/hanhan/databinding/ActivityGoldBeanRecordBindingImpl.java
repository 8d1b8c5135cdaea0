/*
 * Finds the title bar, tab strip and pager of a four-slot layout and passes them to the base
 * binding. No variables or expressions are bound: executeBindings only clears the flag, and
 * setVariable accepts any id. Construction ends with invalidateAll, which schedules a first pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityGoldBeanRecordBindingImpl extends ActivityGoldBeanRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Three ids take slots 1 to 3; slot 0 is the root LinearLayout, so mapBindings below is given
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  public ActivityGoldBeanRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  public boolean hasPendingBindings() {
    // Already true after construction, because the constructor's invalidateAll leaves the flag at
    // 1 until the first pass clears it.
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private ActivityGoldBeanRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SlidingTabLayout)bindings[2], (TitleBar)bindings[1], (ViewPager)bindings[3]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the root's tag, which mapBindings matched to find slot 0, before setRootTag stores
    // this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
