/*
 * Binds a BaseListViewModel to three views, a StatusLayout, a SwipeRefreshLayout and a
 * RecyclerView. Six observables of the view model (loading, throwable, data, loadData, isLode,
 * requesting) are registered as local slots 0 to 5. Each change notification sets one bit in
 * mDirtyFlags and returns true so a rebind follows; setViewModel sets bit 0x40 and invalidateAll
 * sets bit 0x80. executeBindings then takes and clears the bits under the lock and checks three
 * masks. These push list state through RvAdapter.bindRvData, the refresh listener through
 * RvAdapter.refresh, and loading into setRefreshing.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * After construction, mDirtyFlags is the state shared by the setters, the change handlers and
 * executeBindings, and every access to it sits inside synchronized(this).
 */
public class FragmentRecyclerViewBindNoBgBindingImpl extends FragmentRecyclerViewBindNoBgBinding  {

    /**
     * Both lookup tables are null, so mapBindings is given no include table and no id table for
     * this layout.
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
    private final com.bravatro.hanhan.common.widget.StatusLayout statusLayout;

    public FragmentRecyclerViewBindNoBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a three-element array that the private
        // constructor below casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewBindNoBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot for each observable id 0 to 5 handled in
        // onFieldChange; index 2 becomes recyclerView and index 1 becomes refreshLayout.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // The views are now held in fields, so the tag on each mapped view is reset to null.
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer left every bit set, and invalidateAll narrows that to 0x80. 0x80
        // still matches all three masks in executeBindings (0x80 & 0xc1, 0x80 & 0xfe and 0x80 &
        // 0xc0 are each non-zero), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x80 alone already selects every
                // block, so no earlier bit matters.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the 0x80 left by the constructor, until
     * executeBindings zeroes the flags.
     */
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
        // Only variable id 86 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with a ClassCastException, while null
        // passes and clears the view model.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new instance; bit
        // 0x40 falls inside all three masks, so every view is rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to one handler and one bit, for example slot 2 (data) sets 0x4. Ids outside 0 to 5
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onIsLodeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; a notification carrying any other field
        // id returns false and leaves the flags as they are. The five handlers below follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLodeChanged(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        boolean viewModelLoadingGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // The view model is read once, so every block of this pass works on the same instance even
        // if setViewModel runs meanwhile.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        // 0xff is the union of all eight bits, and the three inner masks each test a subset of it.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), viewModel (0x40) and invalidateAll (0x80). For example, if
            // only loading toggles the flags are 0x1, so only this block and the final
            // setRefreshing call run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // This runs whether or not the value is null, so slot 0 follows the loading
                    // observable of the current view model.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe matches every bit except loading. The four observables, both lists, pageSize
            // and loadMoreListener are all re-read because bindRvData takes them in one call. For
            // example, a change to requesting alone (0x20) still refetches both lists.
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
                    // These slot numbers must agree with the cases in onFieldChange and with the
                    // flag mapping below; changing one without the others sends notifications to
                    // the wrong handler and bit.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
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
            // onRefreshListener is a plain field, not an observable, so only a new view model or
            // invalidateAll (0xc0) re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        // Each call below uses the same mask as the block that filled its arguments, so a default
        // value reaches a call only when viewModel is null. With no view model, bindRvData gets
        // null lists, false flags, a null throwable, pageSize 0 and a null listener.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The refresh indicator follows loading alone; changes to requesting or to the lists
            // do not reach this call.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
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
