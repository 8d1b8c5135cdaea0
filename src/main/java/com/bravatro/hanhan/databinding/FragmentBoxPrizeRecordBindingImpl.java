/*
 * Concrete binding that locates the layout's four views, hands them to the parent's fields and
 * keeps one dirty bit. Nothing is observed, so executeBindings only clears the pending state.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.flyco.tablayout.SegmentTabLayout;

public class FragmentBoxPrizeRecordBindingImpl extends FragmentBoxPrizeRecordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.seg_tab, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
    // The three id-mapped views fill slots 1 to 3 in the same order the private constructor casts
    // them, and slot 0 is the tag-located LinearLayout.
    sViewsWithIds.put(R.id.tab_layout, 3);
  }

  public FragmentBoxPrizeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBoxPrizeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
        );
    // Only tabContainer has a binding tag to clear, since the other views are found by id.
    this.tabContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this binding sets, and any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 17 is accepted and passed to setClickListener; any other id returns false.
    if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
