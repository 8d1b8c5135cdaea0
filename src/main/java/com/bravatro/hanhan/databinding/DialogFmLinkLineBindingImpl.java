/*
 * Binds a dialog layout whose list is driven by a RoomFmLinkLineVm. The view model's throwable,
 * data, loadData, isLode, requesting and pageSize all feed one RvAdapter.bindRvData call on the
 * RecyclerView. setViewModel or setVariable stores the model and marks it dirty. executeBindings
 * then registers listeners on the model's five observables in local slots 0 to 4. A later change
 * to any of them comes back through onFieldChange, which sets that observable's bit in mDirtyFlags
 * and returns true so another executeBindings is scheduled. Every read and write of the flags
 * happens while synchronized on the binding, so setters on other threads and the binding pass do
 * not lose bits.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogFmLinkLineBindingImpl extends DialogFmLinkLineBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 2 to 4, after root slot 0 and
        // the RecyclerView at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.join_link_line, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Public entry point: mapBindings walks root once and fills one array slot per view, which the
     * private constructor then unpacks.
     */
    public DialogFmLinkLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4. It must grow if a higher
        // slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFmLinkLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot for each observable that executeBindings
        // registers; each cast pairs an array slot with the view type placed there.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read, so the views do not keep them after binding;
        // setRootTag then ties root to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first full bind before any view model is set; with a null model, bindRvData
        // receives null lists, page size 0 and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next executeBindings then unregisters all five observable slots and
     * binds the defaults.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies under the same id 86 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 2 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // A fieldId of 0 reports the whole observable as changed; any other id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read through its BaseListViewModel type, which is enough to reach the six
        // fields read below.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelLoadData = null;
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelRequestingGet = false;

        // Every flag, including setViewModel's 0x20 and invalidateAll's 0x40, falls inside 0x7f,
        // so any single change rebinds the whole list; for example, a loading change sets 0x8, and
        // 0x8 & 0x7f = 0x8.
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
            androidx.databinding.ObservableBoolean viewModelLoading = null;
            androidx.databinding.ObservableBoolean viewModelRequesting = null;

            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowable = viewModel.throwable;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
                // read viewModel.isLode
                viewModelLoading = viewModel.isLode;
                // read viewModel.requesting
                viewModelRequesting = viewModel.requesting;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
            }

            // Re-registering on each pass moves the listeners onto the current model's observables
            // and drops those of a replaced model; a null argument clears the slot.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelLoading);
            updateRegistration(4, viewModelRequesting);

            // Each get is guarded because the model or any of its observables may be absent; the
            // defaults declared above then reach the adapter.
            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = viewModelThrowable.get();
            }
            if (viewModelLoading != null) {
                // read viewModel.isLode.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            if (viewModelRequesting != null) {
                // read viewModel.requesting.get()
                viewModelRequestingGet = viewModelRequesting.get();
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            // The literal null and false arguments are fixed for this layout; only the seven
            // model-derived values change between passes.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelLoadingGet, viewModelThrowableGet, viewModelPageSize, null, false, viewModelRequestingGet, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
