/*
 * Binds a BaseListViewModel to the refresh-list layout by watching nine of its observables and
 * pushing their values into the RecyclerView and the SwipeRefreshLayout. A change to a watched
 * observable sets one bit in mDirtyFlags through onFieldChange, and a new model sets one through
 * setViewModel; requestRebind then schedules executeBindings. executeBindings takes and clears the
 * bits, re-reads only the groups whose masks match, re-registers the observables it read, and then
 * calls RvAdapter.bindRvData, RvAdapter.refresh and setRefreshing. After construction, every read
 * or write of mDirtyFlags is made inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class LayoutRefreshRvBindingImpl extends LayoutRefreshRvBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the StatusLayout is located by id, into slot 3; slots 0 to 2 hold the container,
    // refresh layout and list, whose tags are cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sl_container, 3);
  }

  public LayoutRefreshRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns a 4-slot array indexed the way the private constructor
    // reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutRefreshRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of watched observables, matching local field ids 0 to 8 in
    // updateRegistration and onFieldChange; each cast must match the slot its view was mapped
    // into.
    super(bindingComponent, root, 9
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (android.widget.RelativeLayout) bindings[0]
          , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[3]
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
          );
    // Clears the tags mapBindings used to find these three views.
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    this.refreshLayout.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Forces a first full bind, so the views reflect the model (or the null defaults) before any
    // change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is flag 10, and it lies inside 0x7ff, 0x601, 0x7fe and 0x600, so the next
        // executeBindings re-reads every value and updates every view; assigning rather than
        // OR-ing loses nothing, because a full pass covers every partial flag.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has been recorded but executeBindings has not yet consumed
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id but the view model's, so callers can tell the variable was not
    // taken; a non-BaseListViewModel object for that id fails at the cast.
    boolean variableSet = true;
    // 86 is the binding id of the view model variable
    if (86 == variableId) {
      setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel viewModel) {
    // Stored before the flag is set so the scheduled pass reads the new model.
    this.viewModel = viewModel;
    synchronized(this) {
      // Flag 9 matches masks 0x601, 0x7fe and 0x600, so a new model re-reads every observable,
      // moves all nine registrations and re-attaches the refresh listener.
      mDirtyFlags |= 0x200L;
    }
    // Tells outside listeners on this binding that the viewModel property changed.
    notifyPropertyChanged(86);
    // Schedules executeBindings instead of running it now, so several setter calls before the next
    // pass fold into one.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the first argument given to updateRegistration in executeBindings;
    // each id maps to one observable and one dirty bit, and returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
        case 3 :
            return onChangeIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        case 6 :
            return onChangeData((androidx.databinding.ObservableArrayList) object, fieldId);
        case 7 :
            return onChangeLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeAfterLoadEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only a whole-object change (field id 0) sets a bit; bit 0x1 lies only in mask 0x601, so this
    // change drives setRefreshing alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
    // Bit 0x2 lies only in 0x7fe, so this change reruns bindRvData but leaves the refresh calls
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
    // Bit 0x4 lies in 0x7fe, so a loadData change reruns bindRvData with all list arguments
    // re-read.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
    // Bit 0x8 reruns bindRvData through mask 0x7fe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
    // Bit 0x10 reruns bindRvData through mask 0x7fe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    // Bit 0x20 reruns bindRvData, passing the throwable's current value, null when unset.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
    // Bit 0x40 reruns bindRvData with the data list itself.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
    // Bit 0x80 reruns bindRvData through mask 0x7fe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAfterLoadEmptyView(androidx.databinding.ObservableBoolean ViewModelAfterLoadEmptyView, int fieldId) {
    // Bit 0x100 reruns bindRvData through mask 0x7fe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a change arriving while views update
    // sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelLoading = null;
    ObservableArrayList viewModelLoadData = null;
    ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
    // Read once into a local so the whole pass uses one model even if setViewModel runs meanwhile.
    BaseListViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelRequesting = null;
    BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    ObservableField<Throwable> viewModelThrowable = null;
    // Every local starts at null, false or 0, and these defaults reach the views when the model or
    // an observable is null.
    int viewModelPageSize = 0;
    ObservableArrayList viewModelData = null;
    ObservableBoolean viewModelIsLode = null;
    ObservableBoolean viewModelLoadMoreEnd = null;
    boolean ViewModelLoadingGet = false;
    ObservableBoolean viewModelAfterLoadEmptyView = null;
    boolean ViewModelLoadMorEndWhenDataEmptyGet = false;
    SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    boolean ViewModelIsLodeGet = false;
    boolean ViewModelRequestingGet = false;
    Throwable ViewModelThrowableGet = null;
    boolean ViewModelLoadMoreEndGet = false;
    boolean ViewModelAfterLoadEmptyViewGet = false;

    // 0x7ff covers flags 0 to 10; with none set, nothing is read, and no mask below matches
    // either.
    if ((dirtyFlags & 0x7ffL) != 0) {

        // Example: with only loading changed, dirtyFlags is 0x1; 0x1 & 0x601 is nonzero, so
        // loading is read here, while 0x1 & 0x7fe and 0x1 & 0x600 are zero, so setRefreshing is
        // the only view update.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // Points listener id 0 at the current loading observable; passing null drops any
            // listener left from an earlier model.
            updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    ViewModelLoadingGet = viewModelLoading.get();
                }
        }
        // Any of flags 1 to 10 re-reads all the list inputs together, because bindRvData takes
        // them in one call.
        if ((dirtyFlags & 0x7feL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.loadMorEndWhenDataEmpty
                    viewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadMoreEnd
                    viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.afterLoadDataFinishShowEmptyView
                    viewModelAfterLoadEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
                }
            // Each registration follows the reads so ids 1 to 8 watch the current model's
            // observables, not a replaced one's.
            updateRegistration(1, viewModelLoadMorEndWhenDataEmpty);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);
            updateRegistration(4, viewModelRequesting);
            updateRegistration(5, viewModelThrowable);
            updateRegistration(6, viewModelData);
            updateRegistration(7, viewModelLoadMoreEnd);
            updateRegistration(8, viewModelAfterLoadEmptyView);


                // An absent observable leaves its value at the false or null default.
                if (viewModelLoadMorEndWhenDataEmpty != null) {
                    // read viewModel.loadMorEndWhenDataEmpty.get()
                    ViewModelLoadMorEndWhenDataEmptyGet = viewModelLoadMorEndWhenDataEmpty.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    ViewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    ViewModelRequestingGet = viewModelRequesting.get();
                }
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    ViewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelLoadMoreEnd != null) {
                    // read viewModel.loadMoreEnd.get()
                    ViewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                }
                if (viewModelAfterLoadEmptyView != null) {
                    // read viewModel.afterLoadDataFinishShowEmptyView.get()
                    ViewModelAfterLoadEmptyViewGet = viewModelAfterLoadEmptyView.get();
                }
        }
        // onRefreshListener is a plain field, not an observable, so only a new model or a full
        // bind re-reads it.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
        }
    }
    if ((dirtyFlags & 0x7feL) != 0) {

        // Passes the data and loadData lists themselves, not copies, and a pageSize of 0 when
        // there is no model.
        RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, ViewModelIsLodeGet, ViewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, ViewModelLoadMoreEndGet, ViewModelRequestingGet, ViewModelAfterLoadEmptyViewGet, ViewModelLoadMorEndWhenDataEmptyGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        // Runs only on a new model or a full bind, so data changes do not re-attach the listener.
        com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        // With no model or no loading observable, refreshing is set to false.
        this.refreshLayout.setRefreshing(ViewModelLoadingGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.loadMorEndWhenDataEmpty
      flag 2 (0x4L): viewModel.loadData
      flag 3 (0x8L): viewModel.isLode
      flag 4 (0x10L): viewModel.requesting
      flag 5 (0x20L): viewModel.throwable
      flag 6 (0x40L): viewModel.data
      flag 7 (0x80L): viewModel.loadMoreEnd
      flag 8 (0x100L): viewModel.afterLoadDataFinishShowEmptyView
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
    flag mapping end*/
}
