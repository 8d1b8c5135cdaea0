/*
 * Binds the small PK layout, which has no variables or expressions. mapBindings fills seven slots:
 * the RelativeLayout root at 0 and six views found by id at 1 to 6. The constructor hands them to
 * LayoutPkSmallBinding in parameter order. mDirtyFlags is the only state. invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under the object lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutPkSmallBindingImpl extends LayoutPkSmallBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ll_content, 1);
    viewIds.put(R.id.tv_time, 2);
    viewIds.put(R.id.recycler_view, 3);
    viewIds.put(R.id.fl_seek, 4);
    viewIds.put(R.id.sb_two, 5);
    viewIds.put(R.id.iv_anim, 6);
  }

  public LayoutPkSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root slot plus the six id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private LayoutPkSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] is the fl_seek FrameLayout passed as rootFrame, while bindings[0], the actual
    // root, becomes rootRelativeLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.SeekBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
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

  /**
   * Nothing is stored because the layout declares no variables; the method reports true for any
   * id.
   */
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
