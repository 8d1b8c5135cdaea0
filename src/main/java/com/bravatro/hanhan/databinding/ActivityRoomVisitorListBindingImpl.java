/*
 * Keeps the visitor list views in step with a BaseListViewModel. Setting the model, or a change in
 * any of its five observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots the bits and re-registers listeners on the model's current observables. It
 * updates only the views whose inputs changed: the swipe indicator from loading, and the recycler
 * from the other four observables plus pageSize through RvAdapter.bindRvData.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class ActivityRoomVisitorListBindingImpl extends ActivityRoomVisitorListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Only the title bar is found through this map. The refresh layout and recycler fill slots 1
    // and 2 from their binding tags, which the constructor later clears.
    viewIdMap.put(R.id.title_bar, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityRoomVisitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ActivityRoomVisitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, one for each updateRegistration index from 0 to 4 used
    // in executeBindings.
    super(bindingComponent, root, 5
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (TitleBar) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 lies outside the six mapped flags but inside 0x7f, 0x61 and 0x7e, so a full
      // invalidation runs both view updates.
      mDirtyFlags = 0x40L;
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
    // 86 is the same id passed to notifyPropertyChanged in setViewModel; any other id returns
    // false.
    if (86 == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 falls in both update masks, so a new model refreshes every view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration, so these cases must stay aligned with
    // the registration order in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
      case 2 :
        return onDataChanged((ObservableArrayList) object, fieldId);
      case 3 :
        return onLoadDataChanged((ObservableArrayList) object, fieldId);
      case 4 :
        return onIsLodeChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
    // fieldId 0 means the observable as a whole changed. Any other property id is ignored and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onThrowableChanged(ObservableField<Throwable> viewModelThrowable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDataChanged(ObservableArrayList viewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadDataChanged(ObservableArrayList viewModelLoadData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsLodeChanged(ObservableBoolean viewModelIsLode, int fieldId) {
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
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change arriving mid-bind sets fresh
      // bits and is handled on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseListViewModel viewModel = this.viewModel;
    ObservableArrayList viewModelData = null;
    ObservableArrayList viewModelLoadData = null;
    boolean viewModelLoadingGet = false;
    int viewModelPageSize = 0;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelIsLodeGet = false;
    Throwable viewModelThrowableGet = null;
    ObservableField viewModelThrowable = null;
    ObservableBoolean viewModelIsLode = null;

    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 covers loading, viewModel and the invalidation bit. For example, if only loading
      // fires, dirtyFlags is 0x1, so this branch runs, while 0x1 & 0x7e is 0 and the recycler is
      // not rebound.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Registering on each pass moves the listener to the current model's observable. With a
        // null model, null is registered and the earlier listener is dropped.
        updateRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      if ((dirtyFlags & 0x7eL) != 0) {
        if (viewModel != null) {
          viewModelThrowable = viewModel.throwable;
          viewModelData = viewModel.data;
          viewModelLoadData = viewModel.loadData;
          viewModelIsLode = viewModel.isLode;
          // pageSize is a plain int with no listener, so a new value reaches the adapter only when
          // one of the 0x7e bits triggers this block.
          viewModelPageSize = viewModel.pageSize;
        }
        updateRegistration(1, viewModelThrowable);
        updateRegistration(2, viewModelData);
        updateRegistration(3, viewModelLoadData);
        updateRegistration(4, viewModelIsLode);

        if (viewModelThrowable != null) {
          viewModelThrowableGet = (Throwable) viewModelThrowable.get();
        }
        if (viewModelIsLode != null) {
          viewModelIsLodeGet = viewModelIsLode.get();
        }
      }
    }
    if ((dirtyFlags & 0x7eL) != 0) {
      // With a null model this passes null lists, false, a null throwable and a page size of 0.
      RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Shows no refresh indicator when the model or its loading observable is null.
      this.swipeRefresh.setRefreshing(viewModelLoadingGet);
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
      flag 5 (0x20L): viewModel
    flag mapping end*/
}
