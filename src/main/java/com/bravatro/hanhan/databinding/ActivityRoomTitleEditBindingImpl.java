/*
 * Connects the room title editor layout to its binding. viewIdMap gives five views slots 1 to 5
 * around the root in slot 0, mapBindings fills a six-slot array, and the private constructor hands
 * those slots to the parent. Variable id 17 is routed to setClickListener, but no observable
 * fields exist and executeBindings only clears the dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityRoomTitleEditBindingImpl extends ActivityRoomTitleEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.et_title, 2);
    viewIdMap.put(R.id.tv_title_count, 3);
    viewIdMap.put(R.id.et_desc, 4);
    viewIdMap.put(R.id.tv_desc_count, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityRoomTitleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private ActivityRoomTitleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parent-constructor order, not slot order. Slot 4 is the description
    // input and slot 2 the title input; slots 5 and 3 are their count labels.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (TitleBar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit so hasPendingBindings returns true until executeBindings runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, signalling that the variable is not handled by this layout.
    if (17 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The body is empty, so the listener is neither stored nor applied to a view, and no rebind is
   * requested.
   */
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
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
