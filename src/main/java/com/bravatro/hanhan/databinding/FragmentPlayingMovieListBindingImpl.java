/*
 * Binds a BaseListViewModel to a FrameLayout holding a SwipeRefreshLayout with a RecyclerView,
 * plus a TextView that is exposed but never bound. Six observables on the view model (loading,
 * throwable, data, loadData, isLode, requesting) each own a dirty bit. setViewModel and the
 * observable callbacks set bits and request a rebind. executeBindings consumes the bits,
 * refreshing only the affected views, and forwards isLode, requesting and loadMoreListener into
 * RvAdapter.bindRvData along with the list data.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentPlayingMovieListBindingImpl extends FragmentPlayingMovieListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_add_movie is looked up by its id into slot 3 rather than by a binding tag, so the
        // constructor leaves its tag alone; slots 0 to 2 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_movie, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 requesting,
    // 0x40 viewModel, 0x80 everything
    private long mDirtyFlags = -1L;

    public FragmentPlayingMovieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView and
        // 3 the id-mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayingMovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching registration indexes 0 to 5 in executeBindings and the
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Requests the initial full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone falls inside every mask used by executeBindings (0xc1, 0xfe, 0xc0),
                // so all three view updates run.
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
        // Only id 86 is handled. The value must be a BaseListViewModel or null, otherwise the cast
        // throws ClassCastException.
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
            // OR keeps pending observable bits. 0x40 is in every mask, so a new view model rebinds
            // all views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is the slot used by updateRegistration; 4 and 5 are the isLode and
        // requesting observables, which also feed bindRvData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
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
    private boolean onChangeIsLode(androidx.databinding.ObservableBoolean IsLode, int fieldId) {
        // As with the other observers, only a whole-observable notification (fieldId 0) marks the
        // bit; 0x10 and 0x20 both fall inside the 0xfe mask.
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
            // Snapshot and reset happen in one locked step, so a flag set while the views are
            // being updated triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        // viewModel.requesting.get()
        boolean viewModelRequestingGet = false;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.onRefreshListener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // viewModel.pageSize
        int viewModelPageSize = 0;
        // viewModel.isLode.get()
        boolean viewModelIsLodeGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        // viewModel.loadMoreListener
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        // Worked case: if only requesting flips, dirtyFlags is 0x20. 0x20 & 0xfe is non-zero, so
        // the list branch re-reads all list members and calls bindRvData. 0x20 & 0xc1 and 0x20 &
        // 0xc0 are zero, so the refreshing state and the refresh listener stay as they were.
        if ((dirtyFlags & 0xffL) != 0) {


            // Loading is read and registered separately from the list observables because it
            // drives setRefreshing, not the adapter.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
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
                    // All five list-related slots are re-registered together; with a null view
                    // model each gets null, which removes its previous listener.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                    }



                    // Each get() is guarded, so a view model whose observable field is null yields
                    // false rather than a NullPointerException.
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
            }
            // onRefreshListener is a plain field with no observable slot, so it is re-read only on
            // 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // Passes the values gathered above; the remaining boolean arguments are fixed to false
            // in this layout.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model or a null loading observable leaves viewModelLoadingGet false,
            // which stops the refresh indicator.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
