/*
 * Binds a BaseListViewModel to a refreshable RecyclerView. The setter and six observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, rereads the view model, re-registers its observables in slots 0 to 5 and updates the
 * views. Three masks select the work: 0xc1 sets the spinner from loading, 0xfe rebinds the list
 * through RvAdapter.bindRvData, and 0xc0 installs the refresh listener through RvAdapter.refresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public class FragmentBoxRankListBindingImpl extends FragmentBoxRankListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only tv_empty is found by id, in slot 3. Slots 0 to 2 are the root FrameLayout, the
    // SwipeRefreshLayout and the RecyclerView, all located by tag.
    sViewsWithIds.put(R.id.tv_empty, 3);
  }
  /**
   * This is the root FrameLayout from slot 0, held here because the parent class has no field for
   * it.
   */
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public FragmentBoxRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBoxRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots match cases 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Tags are cleared on the three tag-located views, while emptyView was found by id.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is outside every per-field bit but is in all three masks, so a full invalidation
        // redoes every view update.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 86 is accepted, and any other id returns false.
    if (86 == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in all three masks, so a new view model, or null, triggers a complete reread
      // and re-registration.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case must cast to the type that executeBindings registered in that slot, or the cast
    // fails at runtime.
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
        case 5 :
            return onChangeRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
  private boolean onChangeRequesting(androidx.databinding.ObservableBoolean Requesting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 lies only in 0xfe, so a requesting change rebinds the list but leaves the
        // spinner and the refresh listener alone.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean loadingGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean requestingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.Throwable throwableGet = null;
        androidx.databinding.ObservableField<Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // 0xc1 combines loading (0x1), viewModel (0x40) and full invalidation (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    loadingGet = viewModelLoading.get();
                }
        }
        // 0xfe is every bit except loading. loadMoreListener and pageSize have no bit of their
        // own, so they are reread only when some bit in this group is set.
        if ((dirtyFlags & 0xfeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                // Registration happens even for null values, so each slot follows only the current
                // view model's observables.
                updateRegistration(5, viewModelRequesting);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    throwableGet = viewModelThrowable.get();
                }

                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }

                // A null view model or field leaves requestingGet false when it is passed to
                // bindRvData.
                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    requestingGet = viewModelRequesting.get();
                }
        }
        // onRefreshListener has no observable slot, so it is reread only on a view-model swap
        // (0x40) or a full invalidation (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // Example: if only isLode changed, dirtyFlags is 0x10. 0x10 & 0xfe is nonzero, so this
            // call runs, while 0x10 & 0xc0 and 0x10 & 0xc1 are zero, so the listener and spinner
            // steps are skipped.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, throwableGet, viewModelPageSize, viewModelLoadMoreListener, false, requestingGet, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The spinner state is applied last, after the list and listener updates of the same
            // pass.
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
        flag 5 (0x20L): requesting
        flag 6 (0x40L): viewModel
    flag mapping end*/
}
