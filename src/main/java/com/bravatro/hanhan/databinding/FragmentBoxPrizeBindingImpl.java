/*
 * Keeps a swipe-to-refresh list in step with a BaseListViewModel. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, rereads the view model, re-registers its five observables in slots 0 to 4 and
 * pushes values to the views. Two masks pick the work: 0xc1 drives the refresh spinner from
 * loading, and 0xde drives RvAdapter.bindRvData from the list fields, so each change updates only
 * the views that depend on it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseListViewModel;

public class FragmentBoxPrizeBindingImpl extends FragmentBoxPrizeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentBoxPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBoxPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies outside every per-field bit but is in both masks, 0xc1 and 0xde, so a full
        // invalidation refreshes the spinner and the list together.
        mDirtyFlags = 0x80L;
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
   * Ids are matched as plain ints: 17 goes to setClickListener, 86 goes to setViewModel, and any
   * other id returns false so the caller knows it was not handled.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (86 == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x40, which is in both masks, so swapping the view model rereads every field from the
   * new instance and moves the registrations to it. notifyPropertyChanged(86) uses the same id
   * that setVariable routes here.
   */
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
    // casts to the type registered in that slot. A true result means a dirty bit was set.
    switch (localFieldId) {
        case 0 :
            return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeThrowable((androidx.databinding.ObservableField<Throwable>) object, fieldId);
        case 2 :
            return onChangeData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        case 3 :
            return onChangeLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        case 4 :
            return onChangeIsLoad((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Example: a change to loading sets 0x1. 0x1 & 0xc1 is nonzero and 0x1 & 0xde is zero, so
        // only setRefreshing runs on the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThrowable(androidx.databinding.ObservableField<Throwable> Throwable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(androidx.databinding.ObservableArrayList<java.lang.Object> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 lies in 0xde but not in 0xc1, so a data change rebinds the list without touching
        // the spinner.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> LoadData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoad(androidx.databinding.ObservableBoolean IsLoad, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing it under the lock means a change that arrives while the views
    // are updating sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean loadingGet = false;
        java.lang.Throwable throwableGet = null;
        androidx.databinding.ObservableField<Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelIsLodeGet = false;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        // 0xc1 covers loading (0x1), viewModel (0x40) and full invalidation (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // This runs even when viewModelLoading is null, so slot 0 stops following an
                // observable from a cleared or replaced view model.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    loadingGet = viewModelLoading.get();
                }
        }
        // 0xde covers throwable, data, loadData, isLode, viewModel and full invalidation. pageSize
        // has no bit of its own, so it is reread only when one of these bits is set.
        if ((dirtyFlags & 0xdeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);


                // With a null view model, throwableGet stays null, isLode stays false and pageSize
                // stays 0, and these defaults go on to bindRvData.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    throwableGet = viewModelThrowable.get();
                }

                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
        }
        if ((dirtyFlags & 0xdeL) != 0) {

            // For this layout the load-more listener is passed as null and the four trailing flags
            // as false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, throwableGet, viewModelPageSize, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, false, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // loadingGet defaults to false, so a missing view model or loading field stops the
            // spinner.
            this.refreshLayout.setRefreshing(loadingGet);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): throwable
        flag 2 (0x4L): data
        flag 3 (0x8L): loadData
        flag 4 (0x10L): isLode
        flag 6 (0x40L): viewModel
    flag mapping end*/
}
