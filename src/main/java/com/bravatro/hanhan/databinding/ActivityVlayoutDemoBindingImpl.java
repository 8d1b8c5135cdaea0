/*
 * Locates the demo layout's views by id and passes them to the base class, where the root
 * FrameLayout becomes the public frameLayout field. Variable 86, a BaseListViewModel, is accepted,
 * but setViewModel stores nothing. As a result, executeBindings only clears the dirty flag set by
 * construction and invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ActivityVlayoutDemoBindingImpl extends com.bravatro.hanhan.databinding.ActivityVlayoutDemoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityVlayoutDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 for the root and 1–2 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private ActivityVlayoutDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root in slot 0 is passed as the frameLayout argument, so this class needs no private
        // root field. The base constructor takes the frame layout, then the list, then the title
        // bar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bravatro.hanhan.base.TitleBar) bindings[1]
            );
        // Clears the root's tag through the base-class field, after mapBindings has finished
        // reading tags.
        this.frameLayout.setTag(null);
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
        // The cast throws ClassCastException when the value is not a BaseListViewModel; any other
        // id returns false.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
