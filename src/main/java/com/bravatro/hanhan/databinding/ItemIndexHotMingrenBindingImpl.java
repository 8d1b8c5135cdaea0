/*
 * Wraps a one-view layout whose ImageView sits in slot 0 and binds no data to it. setVariable
 * accepts id 34 and reports success, but setInfo keeps nothing. So executeBindings only clears the
 * dirty flags, and the view keeps whatever it got when inflated.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndexHotMingrenBindingImpl extends ItemIndexHotMingrenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // number of views bound by this layout
    private static final int INVALIDATE_NUM_VARIABLES = 1;

    public ItemIndexHotMingrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so slot 0 is the ImageView passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, INVALIDATE_NUM_VARIABLES,
                sIncludes, sViewsWithIds));
    }

    private ItemIndexHotMingrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // initialize
        this.avatarView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind; that pass only resets the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings clears the field.
                mDirtyFlags = 0x2L;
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
        // A non-null value of another type under id 34 still fails the cast with
        // ClassCastException, even though setInfo ignores it.
        if (34 == variableId) {
            setInfo((com.bravatro.xchat_android_core.home.IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.bravatro.xchat_android_core.home.IndexHotInfo info) {
        // the layout binds no expression to this variable
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the entire pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
