/*
 * Maps the convene dialog's ten-slot view array: slots 1 to 9 go to the parent's public view
 * fields in the order of sViewsWithIds, and slot 0, the root LinearLayout, is kept here. Nothing
 * is data-bound, so the single dirty bit 0x1, set by invalidateAll during construction, is only
 * cleared in executeBindings. setVariable rejects every id.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public class DialogConveneBindingImpl extends DialogConveneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each index here must match the cast and parameter position in the private constructor; for
    // example, btn_confirm goes to slot 2 and is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.btn_hint, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.tv_total_people, 6);
    sViewsWithIds.put(R.id.v_tip, 7);
    sViewsWithIds.put(R.id.view_bottom, 8);
    sViewsWithIds.put(R.id.view_top, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogConveneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus indices 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogConveneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass through requestRebind; until it runs, hasPendingBindings returns
    // true.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Writes to a long are not guaranteed atomic without synchronization, so the lock shared
      // with hasPendingBindings keeps it from reading a torn value.
      mDirtyFlags = 0;
    }
  }
}
