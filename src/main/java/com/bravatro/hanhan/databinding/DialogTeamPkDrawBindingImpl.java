/*
 * Binds a dialog layout whose root ConstraintLayout holds 42 id-tagged views: avatar ImageViews,
 * nickname TextViews, LinearLayout containers and two SVGAImageViews. The static id table tells
 * mapBindings which slot of a 43-entry array each view fills. The constructor casts those slots
 * into the superclass fields, then marks the binding dirty. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit.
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

public class DialogTeamPkDrawBindingImpl extends DialogTeamPkDrawBinding  {

    /**
     * A null IncludedLayouts means mapBindings has no nested include bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so numbering starts at 1. The highest slot is 42, which is why 43 is
        // passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.iv_avatar1, 4);
        sViewsWithIds.put(R.id.tv_nick1, 5);
        sViewsWithIds.put(R.id.iv_avatar2, 6);
        sViewsWithIds.put(R.id.tv_nick2, 7);
        sViewsWithIds.put(R.id.iv_avatar3, 8);
        sViewsWithIds.put(R.id.tv_nick3, 9);
        sViewsWithIds.put(R.id.iv_avatar4, 10);
        sViewsWithIds.put(R.id.tv_nick4, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.ll_right, 13);
        sViewsWithIds.put(R.id.iv_avatar5, 14);
        sViewsWithIds.put(R.id.tv_nick5, 15);
        sViewsWithIds.put(R.id.iv_avatar6, 16);
        sViewsWithIds.put(R.id.tv_nick6, 17);
        sViewsWithIds.put(R.id.iv_avatar7, 18);
        sViewsWithIds.put(R.id.tv_nick7, 19);
        sViewsWithIds.put(R.id.iv_avatar8, 20);
        sViewsWithIds.put(R.id.tv_nick8, 21);
        sViewsWithIds.put(R.id.svga_draw, 22);
        sViewsWithIds.put(R.id.first_avatar_layout, 23);
        sViewsWithIds.put(R.id.second_avatar_layout, 24);
        sViewsWithIds.put(R.id.third_avatar_layout, 25);
        sViewsWithIds.put(R.id.fourth_avatar_layout, 26);
        sViewsWithIds.put(R.id.iv_avatar_mic0, 27);
        sViewsWithIds.put(R.id.tv_nick_mic0, 28);
        sViewsWithIds.put(R.id.iv_avatar_mic1, 29);
        sViewsWithIds.put(R.id.tv_nick_mic1, 30);
        sViewsWithIds.put(R.id.iv_avatar_mic2, 31);
        sViewsWithIds.put(R.id.tv_nick_mic2, 32);
        sViewsWithIds.put(R.id.iv_avatar_mic3, 33);
        sViewsWithIds.put(R.id.tv_nick_mic3, 34);
        sViewsWithIds.put(R.id.iv_avatar_mic4, 35);
        sViewsWithIds.put(R.id.tv_nick_mic4, 36);
        sViewsWithIds.put(R.id.iv_avatar_mic5, 37);
        sViewsWithIds.put(R.id.tv_nick_mic5, 38);
        sViewsWithIds.put(R.id.iv_avatar_mic6, 39);
        sViewsWithIds.put(R.id.tv_nick_mic6, 40);
        sViewsWithIds.put(R.id.iv_avatar_mic7, 41);
        sViewsWithIds.put(R.id.tv_nick_mic7, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTeamPkDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view at the slot its id maps to, so
        // R.id.svga lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogTeamPkDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must match the superclass constructor's parameter
        // order. Each cast must match the view's real type, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (SVGAImageView) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (ImageView) bindings[33]
            , (TextView) bindings[34]
            , (ImageView) bindings[35]
            , (TextView) bindings[36]
            , (ImageView) bindings[37]
            , (TextView) bindings[38]
            , (ImageView) bindings[39]
            , (TextView) bindings[40]
            , (ImageView) bindings[41]
            , (TextView) bindings[42]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been found. setRootTag then records this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first bind is requested only after every field is set. Field
        // initializers run before this body, so mDirtyFlags goes from all ones to 0x1 here.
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
            // Any nonzero bit counts, so this returns true after construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the flags under the same lock
        // that invalidateAll uses.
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
