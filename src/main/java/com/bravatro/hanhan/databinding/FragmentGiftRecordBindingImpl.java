/*
 * Binds a list view model to a SwipeRefreshLayout and a RecyclerView. setViewModel stores the
 * model and sets bit 0x80. executeBindings then reads the model, registers this binding on six
 * observables in slots 0 to 5, and passes their values to RvAdapter.bindRvData, RvAdapter.refresh
 * and setRefreshing. When one of those observables later reports a change, onFieldChange sets that
 * field's own bit, so the next pass redoes only the work that depends on it. Every read and write
 * of mDirtyFlags is synchronized on the instance.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class FragmentGiftRecordBindingImpl extends FragmentGiftRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    
    public FragmentGiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is statusLayout (the root), 1 is refreshLayout and 2 is recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves listener slots 0 to 5. These are the ids passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests, so replacing the pending
                // bits with it loses no work.
                mDirtyFlags = 0x100L;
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
        // Id 17 reaches a setter that does nothing, id 86 sets the view model, and any other id
        // returns false.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it picks the cast and the
        // dirty bit: slot n sets bit 1 << n. For example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onIsLodeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the bit. Returning true tells
        // the base class that a rebind is needed.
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
    /**
     * Bit 0x4 falls inside the 0x1be mask, so a change to this list re-runs bindRvData with every
     * list-related value.
     */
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

    // this layout binds no click listener
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all three inner masks, so a new model causes every field to be re-read
            // and slots 0 to 5 to be re-registered on the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so a null model binds null lists, false flags, a page size
        // of 0 and null listeners.
        BaseListViewModel viewModel = this.viewModel;
        boolean viewModelRequesting = false;
        boolean viewModelIsLode = false;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoading = false;
        ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        Throwable viewModelThrowableGet = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x1bf covers every bit in use; bit 0x40 is never set.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: only loading changed, so dirtyFlags = 0x1. 0x1 & 0x181 != 0 reads loading,
            // while 0x1 & 0x1be = 0 and 0x1 & 0x180 = 0 skip the list and the refresh listener, so
            // the pass ends with setRefreshing alone.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean loading = ((viewModel != null) ? viewModel.loading : null);
                updateRegistration(0, loading);
                if (loading != null) {
                    viewModelLoading = loading.get();
                }
            }
            // Any of the five list-related bits, a new model or invalidateAll re-reads all of them
            // together, because bindRvData takes them in one call.
            if ((dirtyFlags & 0x1beL) != 0) {
                ObservableField throwable = null;
                ObservableBoolean isLode = null;
                ObservableBoolean requesting = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    throwable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    isLode = viewModel.isLode;
                    requesting = viewModel.requesting;
                    viewModelPageSize = viewModel.pageSize;
                }
                // Each observable is registered in the slot whose bit onFieldChange sets for it,
                // so a later change to it triggers exactly the matching block.
                updateRegistration(1, throwable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, isLode);
                updateRegistration(5, requesting);
                if (throwable != null) {
                    viewModelThrowableGet = (Throwable) throwable.get();
                }
                if (isLode != null) {
                    viewModelIsLode = isLode.get();
                }
                if (requesting != null) {
                    viewModelRequesting = requesting.get();
                }
            }
            // The refresh listener is a plain field, not an observable, so it is re-read only for
            // a new model or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x1beL) != 0) {

            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequesting, false, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Depends on loading alone, so a loading change never re-runs bindRvData.
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x100.
     */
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
