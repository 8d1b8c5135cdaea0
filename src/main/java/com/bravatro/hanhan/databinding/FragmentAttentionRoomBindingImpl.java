/*
 * Binds a list view model to a pull-to-refresh list. It reads six observable fields, two listeners
 * and the page size from the model, passes the list state to RvAdapter.bindRvData and the refresh
 * listener to RvAdapter.refresh, and mirrors the loading flag onto the refresh spinner. Changes
 * arrive through onFieldChange, which turns each observable's local field id into one bit of
 * mDirtyFlags; setViewModel and invalidateAll set the higher bits. executeBindings takes and
 * clears the bits under the object lock. It then runs only the sections whose mask overlaps them,
 * re-registering observers so that later changes come back through onFieldChange.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentAttentionRoomBindingImpl extends FragmentAttentionRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-mapped views, so all three bound views are found
    // through the tags the binding layout put on them.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final StatusLayout statusLayout;

  public FragmentAttentionRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root StatusLayout, 1 the SwipeRefreshLayout and 2 the RecyclerView,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAttentionRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields, one per observable the model exposes; this count must match the slots 0 to
    // 5 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
    // mapBindings needed these tags only to locate the views; once the views sit in fields, the
    // tags are cleared.
    this.statusLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Forces the first full bind, because bit 0x80 overlaps every mask tested in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since 0x80 alone already reaches every section of
        // executeBindings.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked, because it holds no included bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 86 is the generated id of the viewModel variable; any other id returns false so the caller
    // knows it was not taken.
    if (86 == variableId) {
      setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in all three masks, so a new model re-reads every field, re-registers every
      // observer and re-applies both listeners.
      mDirtyFlags |= 0x40L;
    }
    // Tells observers of this binding's viewModel property about the swap before the rebind runs.
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
    // loadData, 4 isLode, 5 requesting. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onThrowableChanged((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
      case 3 :
        return onLoadDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
      case 4 :
        return onIsLoadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Field id 0 means the observable as a whole changed; any other id is ignored and schedules no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onThrowableChanged(androidx.databinding.ObservableField<Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDataChanged(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsLoadChanged(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onRequestingChanged(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The copy and clear happen under the lock, so a change reported while this pass runs sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList viewModelData = null;
    androidx.databinding.ObservableArrayList viewModelLoadData = null;
    // The model is read into a local once, so every section of this pass works on the same object.
    final com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    boolean viewModelIsLodeGet = false;
    int viewModelPageSize = 0;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    boolean viewModelRequestingGet = false;
    BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    boolean viewModelLoadingGet = false;
    androidx.databinding.ObservableField viewModelThrowable = null;
    java.lang.Throwable viewModelThrowableGet = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

    // 0xff covers every flag; with none set, nothing is read.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 is loading (0x1), new model (0x40) and full rebind (0x80). For example, a loading
      // toggle alone sets 0x1, which passes this test but fails 0xfe, so the pass only calls
      // setRefreshing.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // With a null model this passes null, which drops the observer on slot 0.
        updateRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      // 0xfe is every flag except loading, so a change to any list state, the error or the model
      // re-reads all of them together, and bindRvData always gets a full set. With a null model,
      // the defaults declared above (null, false, 0) are passed on.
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
        updateRegistration(5, viewModelRequesting);




        if (viewModelThrowable != null) {
          // read viewModel.throwable.get()
          viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
        }

        if (viewModelIsLode != null) {
          // read viewModel.isLode.get()
          viewModelIsLodeGet = viewModelIsLode.get();
        }
        if (viewModelRequesting != null) {
          // read viewModel.requesting.get()
          viewModelRequestingGet = viewModelRequesting.get();
        }
      }
      // The refresh listener is a plain field, not an observable, so it is re-read only for a new
      // model or a full rebind.
      if ((dirtyFlags & 0xc0L) != 0) {

        if (viewModel != null) {
          // read viewModel.onRefreshListener
          viewModelOnRefreshListener = viewModel.onRefreshListener;
        }
      }
    }
    if ((dirtyFlags & 0xfeL) != 0) {

      // For example, a change to data sets 0x4. That reaches this call with the current loadData,
      // isLode, throwable and requesting values, but skips both SwipeRefreshLayout calls below.
      com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.throwable
      flag 2 (0x4L): viewModel.data
      flag 3 (0x8L): viewModel.loadData
      flag 4 (0x10L): viewModel.isLode
      flag 5 (0x20L): viewModel.requesting
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
