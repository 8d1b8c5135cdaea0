/*
 * Connects a BaseListViewModel to a RecyclerView. setViewModel and the five change handlers each
 * set one dirty bit; the setter also requests a rebind, while the handlers report the change by
 * returning true. executeBindings copies and clears the bits, re-reads every list-related field of
 * the view model, registers the five observables it watches, and passes all the values to
 * RvAdapter.bindRvData in one call. Local field slots 0 to 4 each tie an observable to the dirty
 * bit of the same number. loadMoreListener and pageSize are plain reads, refreshed only when some
 * bit triggers a pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonKaiheiBindingImpl extends FragmentPersonKaiheiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no layouts are included, and the two views are found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonKaiheiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPersonKaiheiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that executeBindings registers and that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root LinearLayout is kept only in this private field, and its tag is cleared like
        // the RecyclerView's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough, because executeBindings tests mask 0x7f, so any single
                // bit triggers a full pass.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 86, the id that setViewModel announces, is accepted. Other ids leave the state
        // unchanged and return false.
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
            // Example: calling setViewModel(vm) after the first bind leaves dirtyFlags at 0x20.
            // Since 0x20 & 0x7f is non-zero, the next pass reads vm's fields and registers its
            // five observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is throwable, 1 data, 2
        // loadData, 3 isLode and 4 requesting. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onLodeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other property id from the observable is
        // ignored and returns false, here and in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLodeChanged(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: setting vm.requesting to true raises 0x10 here. The next pass reads
                    // true and hands it to bindRvData, together with freshly read values for every
                    // other argument.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        // These defaults apply when there is no view model: null throwable and lists, false flags,
        // page size 0 and no load-more listener. bindRvData still receives all of them.
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelRequestingGet = false;
        boolean viewModelIsLodeGet = false;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                androidx.databinding.ObservableField viewModelThrowable = null;
                androidx.databinding.ObservableBoolean viewModelIsLode = null;
                androidx.databinding.ObservableBoolean viewModelRequesting = null;

                // With a null view model every observable local stays null, so the registrations
                // below receive null and every get() call is skipped.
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
                // Slot numbers must match the cases in onFieldChange, because a change in each
                // slot sets the dirty bit of the same number.
                updateRegistration(0, viewModelThrowable);
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelLoadData);
                updateRegistration(3, viewModelIsLode);
                updateRegistration(4, viewModelRequesting);

                // Each get() is guarded, so an observable field left null on the view model yields
                // the default value instead of throwing.
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    viewModelRequestingGet = viewModelRequesting.get();
                }
        }
        // This uses the same mask as the block above, so bindRvData runs on every pass that had
        // any dirty bit. The three trailing false arguments are constants passed on every call.
        if ((dirtyFlags & 0x7fL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
    }
    // dirty flag: bits 0-4 observed view model fields, bit 5 view model, bit 6 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
