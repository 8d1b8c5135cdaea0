/*
 * Binds the dialog_vip_open_hint layout, which has no variables or expressions. mapBindings fills
 * ten slots from the id table, and the constructor passes them to the base class and queues an
 * initial bind. executeBindings then only clears the dirty bits, because there is nothing to
 * write. setVariable and onFieldChange never touch any view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogVipOpenHintBindingImpl extends DialogVipOpenHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the nine id views take slots 1 to 9, which is why the array
        // below has 10 slots.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.tv_hint1, 3);
        sViewsWithIds.put(R.id.tv_hint2, 4);
        sViewsWithIds.put(R.id.tv_open, 5);
        sViewsWithIds.put(R.id.tv_hint3, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.open_button, 9);
    }

    public DialogVipOpenHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before either constructor body runs, so the private constructor
        // receives the views ready to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVipOpenHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. ivClose comes from slot
        // 7, and tv_hint3 (slot 6) is passed before tv_open (slot 5).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // There are no variables to store. The method ignores the value and reports true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a bind does here, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
