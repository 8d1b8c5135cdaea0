/*
 * Binds a RecyclerView to a BaseListViewModel's observable list state. Setting the view model
 * marks bit 0x4, and a reported field change marks bit 0x8. executeBindings then registers five of
 * the model's fields for observation and hands their current values to RvAdapter.bindRvData. A new
 * click listener only sets bit 0x1, which does not start that list binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class ActivityBillRecordBindingImpl extends ActivityBillRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityBillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityBillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed-field slots, matching registration indices 0 to 4 in executeBindings.
    super(bindingComponent, root, 5
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      setClick((OnClickListener) variable);
    }
    else if (86 == variableId) {
      // Id 86 is routed to setViewModel and id 17 to setClick; the cast throws if the object has
      // another type.
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Not an override, since the parent declares no abstract setter for the view model; bit 0x4
   * makes the next executeBindings rebind the list.
   */
  public void setViewModel(@Nullable BaseListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slots 0-4 are the view model's throwable, data, loadData, isLode and requesting: each is an input of the list
    if (fieldId == 0) {
      // Bit 0x8 falls inside the 0xe mask, so a change reported with field id 0 rebinds the list.
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      // Returning true tells the base class the change matters, so a rebind is requested.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model nothing is registered or bound, even when dirty bits are set.
    BaseListViewModel<?> viewModel = mViewModel;
    // Mask 0xe is 0x2 | 0x4 | 0x8, that is full invalidation, a new model or a field change; flags
    // of 0x1 from setClick alone give 0x1 & 0xe == 0 and skip this block.
    if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
      // Each registration links an observable field to a local slot, so its later changes arrive
      // through onFieldChange.
      updateRegistration(0, viewModel.throwable);
      updateRegistration(1, viewModel.data);
      updateRegistration(2, viewModel.loadData);
      updateRegistration(3, viewModel.isLode);
      updateRegistration(4, viewModel.requesting);
      // isLode, throwable and requesting are read with get() at this moment, while data and
      // loadData are passed as objects.
      RvAdapter.bindRvData(this.recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, viewModel.loadMoreListener, false, viewModel.requesting.get(), false, false);
    }
  }
}
