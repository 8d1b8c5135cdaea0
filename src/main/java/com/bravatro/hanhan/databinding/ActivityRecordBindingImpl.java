/*
 * Binds the record screen's layout to a BaseListViewModel. List state and the load-more listener
 * go to the RecyclerView through RvAdapter.bindRvData, the refresh listener goes to the
 * SwipeRefreshLayout through RvAdapter.refresh, and the loading flag drives that layout's
 * refreshing spinner. The setter and six observed fields each set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits, then uses three masks to run only the
 * updates whose inputs changed. Bits 0x40 (view model replaced) and 0x80 (full invalidate) fall in
 * all three masks, so either one refreshes everything.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, in slot 3; slots 0 to 2 are filled from the layout
        // itself.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, SwipeRefreshLayout, RecyclerView and title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, ids 0 to 5, one for each observed field: loading, throwable, data,
        // loadData, isLode and requesting.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit, and every mask in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 86, the id setViewModel reports; any other id returns false.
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
            // 0x40 is in all three masks, so a new view model reruns every update and re-registers
            // all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings.
        // Changing one without the other sends a change to the wrong handler and the wrong cast.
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
        // Only fieldId 0 sets the loading bit 0x1. The handlers below set 0x2 to 0x20 the same
        // way.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means changes made during binding
            // set new bits for a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        int ViewModelPageSize = 0;
        boolean ViewModelLoadingGet = false;
        java.lang.Throwable ViewModelThrowableGet = null;
        boolean ViewModelIsLodeGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
        boolean ViewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList ViewModelData = null;
        com.bravatro.hanhan.base.BaseListViewModel ViewModel = mViewModel;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener ViewModelLoadMoreListener = null;
        androidx.databinding.ObservableArrayList ViewModelLoadData = null;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;
        androidx.databinding.ObservableBoolean ViewModelRequesting = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;

        // 0xff is the union of all eight bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading, view model and invalidate. Example: loading flips and only 0x1 is
            // set. 0x1 & 0xc1 is nonzero but 0x1 & 0xfe is zero, so only the spinner is updated
            // and the list is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.loading;
                    }
                    // loading is registered inside this branch, so it is re-registered only when
                    // this mask matches.
                    updateRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        ViewModelLoadingGet = ViewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading. Example: requesting changes and sets 0x20. 0x20 &
            // 0xfe is nonzero while 0x20 & 0xc1 is zero, so bindRvData reruns without touching the
            // spinner.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loadMoreListener
                        ViewModelLoadMoreListener = ViewModel.loadMoreListener;
                        // read ViewModel.throwable
                        ViewModelThrowable = ViewModel.throwable;
                        // read ViewModel.data
                        ViewModelData = ViewModel.data;
                        // read ViewModel.loadData
                        ViewModelLoadData = ViewModel.loadData;
                        // read ViewModel.isLode
                        ViewModelIsLode = ViewModel.isLode;
                        // read ViewModel.requesting
                        ViewModelRequesting = ViewModel.requesting;
                        // read ViewModel.pageSize
                        ViewModelPageSize = ViewModel.pageSize;
                    }
                    // Slots 1 to 5 are kept current together because all five feed one bindRvData
                    // call.
                    updateRegistration(1, ViewModelThrowable);
                    updateRegistration(2, ViewModelData);
                    updateRegistration(3, ViewModelLoadData);
                    updateRegistration(4, ViewModelIsLode);
                    updateRegistration(5, ViewModelRequesting);

                    if (ViewModelThrowable != null) {
                        // read ViewModel.throwable.get()
                        ViewModelThrowableGet = ViewModelThrowable.get();
                    }
                    if (ViewModelIsLode != null) {
                        // read ViewModel.isLode.get()
                        ViewModelIsLodeGet = ViewModelIsLode.get();
                    }
                    if (ViewModelRequesting != null) {
                        // read ViewModel.requesting.get()
                        ViewModelRequestingGet = ViewModelRequesting.get();
                    }
            }
            // onRefreshListener is a plain field, not an observable, so it is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onRefreshListener
                        ViewModelOnRefreshListener = ViewModel.onRefreshListener;
                    }
            }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // This runs under the same 0xfe mask as the reads above, so its arguments always come
            // from this pass. With a null view model they are null, false and 0.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, ViewModelIsLodeGet, ViewModelThrowableGet, ViewModelPageSize, ViewModelLoadMoreListener, false, ViewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the view model's onRefreshListener to RvAdapter.refresh for the
            // SwipeRefreshLayout, or null when there is no view model.
            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, ViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The spinner follows loading. A null view model or a null loading field gives false,
            // which hides it.
            this.swipeRefreshLayout.setRefreshing(ViewModelLoadingGet);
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
