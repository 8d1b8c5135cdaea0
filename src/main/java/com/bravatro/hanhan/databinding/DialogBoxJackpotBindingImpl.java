/*
 * Implements the jackpot binding by feeding the view model's prize data to the RecyclerView.
 * setViewModel or setVariable(86, …) stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then registers the model's data as observable slot 0 and passes its fields to
 * RvAdapter.bindRvData. A later change reported by that data comes back through onFieldChange as
 * bit 0x4, which triggers the same pass again.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.goldbox.PrizeVm;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class DialogBoxJackpotBindingImpl extends DialogBoxJackpotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogBoxJackpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogBoxJackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the view model's data once executeBindings registers it.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. 0x1 marks a new view model and 0x4 a change in the registered
      // data.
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
    // 86 is the view-model variable id, so setVariable(86, vm) is equal to setViewModel(vm). Any
    // other id returns false and stores nothing.
    if (86 == variableId) {
      setViewModel((PrizeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PrizeVm viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers under the same id 86 that setVariable accepts.
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0 is the view model's data: the prizes the list shows
    synchronized(this) {
      // Any change from the registered slot sets 0x4, whatever field changed. Returning true makes
      // the base class schedule a rebind.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrizeVm viewModel = mViewModel;
    // The mask 0x7 covers a new view model (0x1), a full refresh (0x2) and a data change (0x4).
    // With a null view model nothing runs, so the list keeps what it last showed.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
      // Points slot 0 at the current data object, so its change events reach onFieldChange.
      // Passing a different object moves the registration to it.
      updateRegistration(0, viewModel.data);
      // Passes data, loadData, the current values of isLode and throwable, and pageSize to the
      // adapter helper. isLode and throwable are read once with get() and are not registered, so a
      // change to them alone does not trigger a rebind through this binding.
      RvAdapter.bindRvData(this.recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, null, false, false, false, false);
    }
  }
}
