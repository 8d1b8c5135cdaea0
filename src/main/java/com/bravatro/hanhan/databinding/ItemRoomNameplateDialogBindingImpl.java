/*
 * Binds a NameplateBean to a row whose only data-driven view is imageView. setNameplate stores the
 * bean, raises dirty bit 0x1 and requests a rebind. executeBindings then passes the bean's pic to
 * ViewAdapter.setNomalUrl, with false as the last argument. The constructor's invalidateAll sets
 * bit 0x2, so the image is bound once even if no nameplate is ever set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRoomNameplateDialogBindingImpl extends ItemRoomNameplateDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomNameplateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots: index 0 is the root ConstraintLayout and index 1 the ImageView passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomNameplateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2, which passes the 0x3 mask on its own.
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
        // Only id 53 is handled; other ids return false.
        if (53 == variableId) {
            setNameplate((com.bravatro.xchat_android_core.room.bean.NameplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameplate(@Nullable com.bravatro.xchat_android_core.room.bean.NameplateBean Nameplate) {
        this.mNameplate = Nameplate;
        synchronized(this) {
            // For example, flags of 0x2 after construction become 0x3, and the next
            // executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, and the view is then written without
            // holding it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.NameplateBean nameplate = mNameplate;
        java.lang.String nameplatePic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null nameplate leaves nameplatePic null, and that null is still handed to
                // setNomalUrl.
                if (nameplate != null) {
                    // read nameplate.pic
                    nameplatePic = nameplate.getPic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.imageView, nameplatePic, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameplate
        flag 1 (0x2L): null
    flag mapping end*/
}
