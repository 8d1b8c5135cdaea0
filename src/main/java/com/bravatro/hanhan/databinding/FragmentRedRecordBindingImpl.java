/*
 * Connects a BaseListViewModel to a StatusLayout, a SwipeRefreshLayout and a RecyclerView.
 * Loading, throwable, data, loadData, isLode and requesting are watched as slots 0 to 5, each tied
 * to one bit of mDirtyFlags. A new view model adds 0x40 and a full invalidation sets 0x80. Setters
 * and handlers only raise bits and ask for a rebind. executeBindings does all view work, choosing
 * by mask among RvAdapter.bindRvData, RvAdapter.refresh and swipeRefreshLayout.setRefreshing.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

/**
 * mDirtyFlags carries all pending work between the setters, the change handlers and
 * executeBindings; after construction it is touched only under synchronized(this).
 */
public class FragmentRedRecordBindingImpl extends FragmentRedRecordBinding  {

    /**
     * With no include table and no id table, mapBindings gets nothing to consult beyond the root
     * it walks.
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

    public FragmentRedRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the length of the returned array; the private constructor
        // reads indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRedRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match slots 0 to 5 in onFieldChange; bindings[2] is the
        // RecyclerView and bindings[1] the SwipeRefreshLayout stored by the parent class.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // Each view is now referenced by a field, so its tag is set back to null.
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // This replaces the all-ones initial value with 0x80, which hits every mask below, so the
        // first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x80 on its own already reaches
                // every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including 0x80 right after construction; only executeBindings
        // resets the value to zero.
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
        // Variable id 86 is the only one handled, and every other id returns false with no side
        // effect. Null passes the cast and clears the view model, while a wrong non-null type
        // throws ClassCastException.
        if (86 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This is the typed setter that setVariable calls. It writes the field first, then flags 0x40
     * so the next pass re-reads every field, then notifies property 86 and requests a rebind.
     */
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId comes from updateRegistration: slot 3 is loadData and sets 0x8, and
        // slot 5 is requesting and sets 0x20. Any id outside 0 to 5 falls through to false.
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
        // A notification counts only when fieldId is 0; for any other field id this handler and
        // the five that follow return false and set no bit.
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
        // Reading and zeroing inside one lock means a notification that lands during this pass is
        // kept for the next pass, not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        boolean viewModelLoadingGet = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelRequestingGet = false;
        ObservableArrayList<Object> viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList<Object> viewModelData = null;
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableBoolean viewModelRequesting = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // One read of the view model is used for the whole pass, so all three blocks bind from a
        // single instance.
        BaseListViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelIsLode = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers loading, a new view model and invalidateAll. A flags value of 0x40
            // enters this block, while 0x20 (requesting) skips it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registration happens even when viewModelLoading is null, so slot 0 always
                    // matches the current view model's loading observable.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Any bit but 0x1 enters here, and all list inputs are fetched together for the single
            // bindRvData call. For example, flags 0x4 (data changed) also re-read throwable,
            // isLode, requesting and pageSize.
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
                    // Slots 1 to 5 here must stay in step with the onFieldChange cases and the
                    // flag mapping, or a change is recorded under the wrong bit.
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
            // The refresh listener is a plain field, so it is re-read only for a new view model or
            // a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        // Arguments were filled under this same mask, so defaults appear only without a view
        // model. In that case both lists are null, isLode and requesting are false, throwable is
        // null, pageSize is 0 and the listener is null.
        if ((dirtyFlags & 0xfeL) != 0) {

            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The refresh indicator reflects loading only; a change to any other observable leaves
            // it as it is.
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
