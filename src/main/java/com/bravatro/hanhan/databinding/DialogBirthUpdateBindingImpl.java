/*
 * Wires one click listener onto the close button and the confirm view; the three EditTexts are
 * only located, not bound. setClickListener records bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and reassigns the listener when bit 0x1 or the
 * invalidate bit 0x2 is present.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogBirthUpdateBindingImpl extends DialogBirthUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the EditTexts are listed, at slots 3 to 5; the close button at slot 1 and the confirm
     * view at slot 2 are found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_year, 3);
        sViewsWithIds.put(R.id.et_month, 4);
        sViewsWithIds.put(R.id.et_day, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogBirthUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBirthUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views located by tag, slots 0 to 2; the EditTexts were found by
        // id.
        this.ibClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the id setClickListener notifies with; other ids return false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a listener set mid-pass raises a new
        // bit and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Both views get the same listener, so it has to tell them apart by view; a null listener
        // removes the handlers from both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibClose.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
        }
    }
    // dirty flag: 0x1 click listener, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
