/*
 * Binds the recommend-users screen's layout to a BaseListViewModel and feeds the view model's list
 * state into the RecyclerView through RvAdapter.bindRvData. Setting a view model sets a bit in
 * mDirtyFlags and schedules a rebind, and so does a change in one of its four observed fields
 * (throwable, data, loadData, isLode). executeBindings later takes and clears those bits under the
 * object lock, then pushes the current values to the view. Every bit lies inside the 0x3f mask, so
 * any change reruns the whole bindRvData call with fresh reads.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityRecommendUsersBindingImpl extends ActivityRecommendUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 (the root) and 1
        // (the RecyclerView) are not listed here, so they are filled from the layout itself rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_recommend_tips, 3);
        sViewsWithIds.put(R.id.tv_follow_all, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRecommendUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 holds slots 0 through 4, the highest index used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use. Each cast must match the slot its view was given, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that were not found by id: the root and the
        // RecyclerView.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes state to the list even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; 0x20 alone still
                // passes the 0x3f check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 86, the same id setViewModel reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout has no such variable. A value of
        // the wrong type throws ClassCastException.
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
            // Bit 0x10 means the view model itself was replaced. The rebind then rereads every
            // field and moves the observable registrations to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable, keyed by the slot it was given in
        // updateRegistration, to the handler that sets its dirty bit. A true return means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onIsLodeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        // The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLodeChanged(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the bits in one locked step means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        int ViewModelPageSize = 0;
        androidx.databinding.ObservableArrayList ViewModelData = null;
        java.lang.Throwable ViewModelThrowableGet = null;
        boolean ViewModelIsLodeGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
        com.bravatro.hanhan.base.BaseListViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableArrayList ViewModelLoadData = null;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;

        // Example: a change to isLode sets 0x8. Since 0x8 & 0x3f is nonzero, all fields are reread
        // and bindRvData runs again.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null view model, every value stays at its default: null lists and
                // throwable, false isLode and a page size of 0.
                if (ViewModel != null) {
                    // read ViewModel.throwable
                    ViewModelThrowable = ViewModel.throwable;
                    // read ViewModel.data
                    ViewModelData = ViewModel.data;
                    // read ViewModel.loadData
                    ViewModelLoadData = ViewModel.loadData;
                    // read ViewModel.isLode
                    ViewModelIsLode = ViewModel.isLode;
                    // read ViewModel.pageSize
                    ViewModelPageSize = ViewModel.pageSize;
                }
                // Each observable gets a fixed slot so that onFieldChange can tell them apart.
                // Re-registering with the current objects, or with null, keeps listeners only on
                // the present view model's fields.
                updateRegistration(0, ViewModelThrowable);
                updateRegistration(1, ViewModelData);
                updateRegistration(2, ViewModelLoadData);
                updateRegistration(3, ViewModelIsLode);

                if (ViewModelThrowable != null) {
                    // read ViewModel.throwable.get()
                    ViewModelThrowableGet = ViewModelThrowable.get();
                }
                if (ViewModelIsLode != null) {
                    // read ViewModel.isLode.get()
                    ViewModelIsLodeGet = ViewModelIsLode.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Unlike the record screen, no load-more listener is passed here, and the argument
            // that receives requesting there is fixed at false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, ViewModelIsLodeGet, ViewModelThrowableGet, ViewModelPageSize, null, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
