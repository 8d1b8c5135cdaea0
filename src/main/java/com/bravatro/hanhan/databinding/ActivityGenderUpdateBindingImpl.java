/*
 * Locates the title bar and list of a three-slot layout, passes them to the base binding and
 * schedules one rebind during construction. A binding pass only clears the dirty flag, since no
 * expression depends on it. The one variable accepted is id 17, routed to setClickListener; other
 * ids are refused.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityGenderUpdateBindingImpl extends ActivityGenderUpdateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start; invalidateAll in the constructor overwrites it with 2, and
   * executeBindings resets it to 0, so hasPendingBindings is true only between those two points.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public ActivityGenderUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 is cast to View.OnClickListener; a value of another type throws ClassCastException
    // here, while null passes the cast.
    if (17 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  private ActivityGenderUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the RecyclerView and bindings[1] the TitleBar, matching sViewsWithIds; the
    // argument order follows the base constructor, not the slot numbers.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TitleBar)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {}
}
