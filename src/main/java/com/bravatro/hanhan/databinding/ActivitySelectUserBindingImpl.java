/*
 * Maps the select-user layout's eight id views into slots and passes them to the base class. No
 * view is updated by a binding expression. The dirty flag only tracks the single pending pass
 * after construction, and executeBindings clears it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivitySelectUserBindingImpl extends ActivitySelectUserBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The eight ids take slots 1 to 8, and slot 0 is the root LinearLayout, so mapBindings is
    // given size 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.search_icon, 2);
    sViewsWithIds.put(R.id.search_edit, 3);
    sViewsWithIds.put(R.id.iv_clear_text, 4);
    sViewsWithIds.put(R.id.tv_ait_des, 5);
    sViewsWithIds.put(R.id.rv_ait_desc, 6);
    sViewsWithIds.put(R.id.tv_all_friends, 7);
    sViewsWithIds.put(R.id.rv_all_friends, 8);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivitySelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken from the array out of order. bindings[6] and bindings[8] become the two
    // lists, matching rv_ait_desc and rv_all_friends in sViewsWithIds.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[8],
        (EditText) bindings[3], (ImageView) bindings[2], (TitleBar) bindings[1], (TextView) bindings[5],
        (TextView) bindings[7]);
    this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Apart from 0, this is the only value written to the flag. Any non-zero value means a pass
      // is pending.
      mDirtyFlags = 2;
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
    // Id 17 is accepted and reported as set. Any other id returns false.
    if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {}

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
}
