/*
 * Builds a DialogShareBinding from an inflated root view. A static table gives each layout id a
 * slot number, and mapBindings fills a 12-slot array: slot 0 is the root LinearLayout and slots 1
 * to 11 are the views with ids. The private constructor casts those slots into the parent's fields
 * in order. The layout has no variables, so setVariable accepts none and executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public class DialogShareBindingImpl extends DialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the cast order in the private constructor. For example, tv_qq maps
    // to 6, so bindings[6] is cast to TextView and becomes tvQq.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_friend, 1);
    sViewsWithIds.put(R.id.rv_platform, 2);
    sViewsWithIds.put(R.id.rv_share_type, 3);
    sViewsWithIds.put(R.id.tv_delete, 4);
    sViewsWithIds.put(R.id.tv_in_app_share, 5);
    sViewsWithIds.put(R.id.tv_qq, 6);
    sViewsWithIds.put(R.id.tv_qq_zone, 7);
    sViewsWithIds.put(R.id.tv_report, 8);
    sViewsWithIds.put(R.id.tv_weixin, 9);
    sViewsWithIds.put(R.id.tv_weixinpy, 10);
    sViewsWithIds.put(R.id.view_share_type_line, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one root slot plus the 11 ids registered above, so adding an id means
    // raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout left on the root now that it has been mapped, then tags the root
    // with this binding so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x1 and schedules the first executeBindings.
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
      // Reads the flags under the same lock that invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted; returning false tells the caller the id is unknown to this
    // layout.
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
    // Copies and clears the flags under the lock, so an invalidateAll that races with this pass
    // leaves its bit for the next pass. With no bound expressions, nothing else is done.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
