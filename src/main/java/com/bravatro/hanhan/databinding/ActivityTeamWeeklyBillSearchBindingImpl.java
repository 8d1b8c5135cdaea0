/*
 * Concrete binding for the team weekly bill search layout. It wires eight views found by id into
 * the inherited fields and tracks one click listener variable. Construction maps the views, casts
 * each slot to its widget type, tags the root and schedules an initial pass through invalidateAll.
 * setClickListener writes the inherited clickListener field, marks bit 0x1 dirty, notifies
 * observers of id 17 and requests a rebind. executeBindings then takes and clears the pending
 * flags under the object's lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTeamWeeklyBillSearchBindingImpl extends ActivityTeamWeeklyBillSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 follow these entries, and each must match the widget type cast at the same
    // index in the private constructor; otherwise the cast fails during construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_icon, 1);
    sViewsWithIds.put(R.id.clear_icon, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.search_edit, 4);
    sViewsWithIds.put(R.id.search_icon, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.cancel_text, 7);
    sViewsWithIds.put(R.id.search_button, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityTeamWeeklyBillSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 and the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityTeamWeeklyBillSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (SmartRefreshLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first bind pass never sees an unset view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 marks the click listener. Assignment drops any earlier
      // bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including the -1 value a fresh instance starts with, mean a rebind is still
      // owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 is the only variable handled here. Other ids return false without touching any field.
    if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener clickListener) {
    // Stored in the inherited clickListener field, which is the field this class updates for id
    // 17.
    this.clickListener = clickListener;
    synchronized(this) {
      // Setting the bit under the lock before requestRebind ensures the scheduled pass counts this
      // change as pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear happens atomically, so a concurrent setter's bit is never lost between
    // reading and zeroing.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
