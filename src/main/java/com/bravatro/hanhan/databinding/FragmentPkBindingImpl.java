/*
 * Binds a BaseListViewModel to a layout whose root is a StatusLayout holding a SwipeRefreshLayout
 * and a RecyclerView. Setting the view model, or a change in one of its four observables (loading,
 * throwable, data, loadData), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and re-reads only the view model members the
 * bits cover. It then re-registers listeners on the observables and pushes the values to
 * RvAdapter, the refresh listener and the refreshing indicator. invalidateAll runs once from the
 * constructor, so the first pass binds everything.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentPkBindingImpl extends FragmentPkBinding  {

    /**
     * There are no included layouts and no id-mapped views, so all three views are found through
     * their binding tags; this is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final StatusLayout mboundView0;
    // 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 viewModel, 0x20 everything
    private long mDirtyFlags = -1L;

    public FragmentPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root StatusLayout, 1 the
        // SwipeRefreshLayout and 2 the RecyclerView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each updateRegistration index 0 to 3 used
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (StatusLayout) bindings[0];
        // The binding tags were only needed to locate the views, so they are cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks every section dirty, so the first executeBindings pass runs even if setViewModel
        // is never called; with no view model, values bind as null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings (0x31,
                // 0x30, 0x3e), so one bit is enough to rebind all sections.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in, not assigned, so bits already pending from observable changes
            // survive until the next executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // Observers of id 86 are notified first; the actual view updates happen later in
        // executeBindings.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData. Returning true asks the base class to schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is the notification for the whole observable; any other field id is ignored
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(androidx.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        // Same rule as onChangeLoading: only the whole-object notification marks throwable (0x2)
        // dirty.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.onRefreshListener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // viewModel.pageSize
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableField viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;

        // 0x3f is the union of all six flags, and the nested masks pick which view model members
        // to re-read. Example: a change to data alone sets 0x4, which matches 0x3e but not 0x31 or
        // 0x30. The list is rebound, while the refresh listener and refreshing state are left
        // untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registration runs even when the view model is null; passing null drops any
                    // listener left on a previous view model's loading observable.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x3eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 3 are re-registered together, because a change to 0x2, 0x4 or
                    // 0x8, or a new view model, can change which observables are current.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);


                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                    }
            }
        }
        // bindRvData receives the lists, the current throwable and the page size read above; the
        // remaining arguments are constants for this layout. With a null view model it gets nulls
        // and a page size of 0.
        if ((dirtyFlags & 0x3eL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The refresh listener is re-applied only when the view model itself changes (0x10) or
            // everything is invalidated (0x20), since no observable slot tracks it.
            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Driven by loading (0x1) as well as by view model changes. A null view model or a
            // null loading observable passes false, which stops the indicator.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
