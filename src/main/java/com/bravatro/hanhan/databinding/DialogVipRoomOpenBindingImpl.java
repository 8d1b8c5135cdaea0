/*
 * Binds the dialog_vip_room_open layout, which has no variables. The constructor maps four slots,
 * passes them to the base class and queues one bind. That bind only clears the dirty flag, and
 * setVariable stores nothing.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;

public class DialogVipRoomOpenBindingImpl extends DialogVipRoomOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and these three ids take slots 1 to 3, matching the size 4 given
        // to mapBindings.
        sViewsWithIds.put(R.id.svg_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.svga_image_view, 3);
    }

    public DialogVipRoomOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVipRoomOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (RectLayout) bindings[0]
            , (SVGAImageView) bindings[1]
            , (MarqueeTextView) bindings[2]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the pending first bind.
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
        // There are no variables. Any id is reported as set and the value is ignored.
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
        // With nothing to bind, clearing the flags is the whole pass.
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
