/*
 * Concrete binding for the fourteen-view layout. A static id table sends each view to one slot of
 * the 15-entry array built by mapBindings, with the root ConstraintLayout in slot 0. The
 * constructor casts the slots into the parent's fields. With no variables or observed fields, the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogTeamPkWinBindingImpl extends DialogTeamPkWinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers feed the positional constructor below. For example, R.id.iv_avatar1 maps to
        // 4 and bindings[4] becomes avatar1, while R.id.win_title maps to 14 and becomes winTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.ll_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar1, 4);
        sViewsWithIds.put(R.id.tv_nick1, 5);
        sViewsWithIds.put(R.id.iv_avatar2, 6);
        sViewsWithIds.put(R.id.tv_nick2, 7);
        sViewsWithIds.put(R.id.iv_avatar3, 8);
        sViewsWithIds.put(R.id.tv_nick3, 9);
        sViewsWithIds.put(R.id.iv_avatar4, 10);
        sViewsWithIds.put(R.id.tv_nick4, 11);
        sViewsWithIds.put(R.id.svga_image, 12);
        sViewsWithIds.put(R.id.win_layout, 13);
        sViewsWithIds.put(R.id.win_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTeamPkWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogTeamPkWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: avatar1 comes first from
        // slot 4, and svgaView comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (SVGAImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind is requested only once all fields are assigned, which drops mDirtyFlags
        // from all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set, although there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
