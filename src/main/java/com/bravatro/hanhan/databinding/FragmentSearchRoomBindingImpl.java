/*
 * Binds a BaseListViewModel to a status layout that wraps a pull-to-refresh container and a list.
 * Each observed field of the view model sets one bit in mDirtyFlags when it fires, and
 * setViewModel and invalidateAll set their own bits. requestRebind then leads to executeBindings,
 * which takes and clears the bits under the lock and updates only the affected groups. List state
 * goes to RvAdapter.bindRvData, the refresh listener to RvAdapter.refresh, and the loading flag to
 * setRefreshing. The constructor must end with invalidateAll so that the first pass binds
 * everything.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchRoomBindingImpl extends FragmentSearchRoomBinding {

    /**
     * No view is looked up by id; all three views are found through binding tags, so both lookup
     * tables are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentSearchRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views into an array indexed by tag. The private
        // constructor's casts rely on this order: slot 0 is the status layout (the root), slot 1
        // the refresh layout, slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the localFieldId values 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags are only needed by mapBindings to locate the views, so they are cleared here;
        // setRootTag then links the root view to this binding.
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidateAll bit, which every mask
        // in executeBindings includes, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x100 alone passes every test in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including one set by a change that arrived after the last
        // executeBindings cleared the flags.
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
            // Routes variable ids to setters: 17 goes to setClickListener and 86 to setViewModel,
            // and any other id returns false. A value of the wrong type makes the cast throw
            // ClassCastException.
            if (17 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (86 == variableId) {
                setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // not used by any binding expression
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel viewModel) {
        // Only the reference is stored here. Listeners on the new model's observables are attached
        // later in executeBindings through updateRegistration, which also drops the ones on the
        // previous model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model rereads all
            // fields. This includes pageSize and the listener fields, which have no observer of
            // their own.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 loading, 1 throwable, 2
        // data, 3 loadData, 4 isLode, 5 requesting. Each cast below depends on this pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot is ignored; returning false means no rebind is requested.
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only a notification with fieldId 0 sets the bit, and returning true makes the base class
        // request a rebind. Any other fieldId returns false and changes nothing; the five handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(androidx.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.databinding.ObservableArrayList Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadData(androidx.databinding.ObservableArrayList LoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLode(androidx.databinding.ObservableBoolean IsLode, int fieldId) {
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
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being updated therefore sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or one of its fields is null, so the calls
        // below still run with false, null or 0.
        int dataRequestCode = 0;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean viewModelLoadingGet = false;
        java.lang.Throwable viewModelThrowableGet = null;

        // 0x1bf covers every bit this class sets (0 to 5, 7 and 8), so the reads are skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 means loading, a new view model or invalidateAll. For example, if only loading
            // fires, the flags are 0x1: this block reads it, the 0x1be block is skipped, and only
            // setRefreshing runs at the end.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                    // Re-registering slot 0 moves the listener to the current model's loading
                    // field, or removes it when the model is null.
                    updateRegistration(0, viewModelLoading);
                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;
            }
            // loadMoreListener is a plain field with no observer, so a new value is picked up only
            // when a list bit, a new model or invalidateAll triggers this block.
            if ((dirtyFlags & 0x1beL) != 0) {

                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = (viewModel != null) ? viewModel.loadMoreListener : null;
            }
            // 0x1be is bits 1 to 5 plus 0x80 and 0x100. Any list-state change rereads all five
            // observables and pageSize together, because bindRvData takes them in one call. For
            // example, adding an item to data sets 0x4, which passes this test but not 0x181, so
            // the refresh spinner is left alone.
            if ((dirtyFlags & 0x1beL) != 0) {

                    // read viewModel.throwable
                    viewModelThrowable = (viewModel != null) ? viewModel.throwable : null;
                    // read viewModel.data
                    viewModelData = (viewModel != null) ? viewModel.data : null;
                    // read viewModel.loadData
                    viewModelLoadData = (viewModel != null) ? viewModel.loadData : null;
                    // read viewModel.isLode
                    viewModelIsLode = (viewModel != null) ? viewModel.isLode : null;
                    // read viewModel.requesting
                    viewModelRequesting = (viewModel != null) ? viewModel.requesting : null;
                    // read viewModel.pageSize
                    dataRequestCode = (viewModel != null) ? viewModel.pageSize : 0;

                    // Slots 1 to 5 are re-registered so the listeners follow the current model's
                    // objects; onFieldChange relies on this slot order.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (viewModelThrowable != null) ? viewModelThrowable.get() : null;
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = (viewModelIsLode != null) ? viewModelIsLode.get() : false;
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = (viewModelRequesting != null) ? viewModelRequesting.get() : false;
            }
            // Nothing observes onRefreshListener, so it is reread only for a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = (viewModel != null) ? viewModel.onRefreshListener : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1beL) != 0) {

                // dataRequestCode carries pageSize, or 0 when there is no model; the three false
                // literals are fixed for this layout.
                com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, dataRequestCode, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // This runs after bindRvData, so the spinner state is set last in each pass.
                // loading reads as false when the model or its field is null, which stops the
                // refresh indicator.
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
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
