/*
 * Binds a headline row whose layout has no expressions. setFunHeadlinesInfo accepts the variable
 * but keeps nothing, and executeBindings only clears the dirty flags, so the views are filled
 * elsewhere. The constructor maps six slots, passes five views to the superclass and clears the
 * root tag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemHeadlineHotBindingImpl extends ItemHeadlineHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view reaches the binding only through this id table, since none carries a
        // bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_avatar, 1);
        sViewsWithIds.put(R.id.tv_find, 2);
        sViewsWithIds.put(R.id.tags_view_1, 3);
        sViewsWithIds.put(R.id.tags_view_2, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }


    // bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHeadlineHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root ConstraintLayout and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHeadlineHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameters: slot 2 is the find text, passed last.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1], (com.bravatro.hanhan.ui.widget.TagsView) bindings[3], (com.bravatro.hanhan.ui.widget.TagsView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is recognised so setVariable reports success, even though nothing is stored.
        if (32 == variableId) {
            setFunHeadlinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expression to this variable, so nothing is stored.
    public void setFunHeadlinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo funHeadlinesInfo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; with no expressions nothing is written to the views, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
