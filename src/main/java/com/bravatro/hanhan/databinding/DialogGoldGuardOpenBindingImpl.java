/*
 * Generated binding for the gold-guard opening banner. It maps the root RectLayout and three
 * id-only views into a 4-slot array and hands them to the base class. The layout binds no values,
 * so after construction the dirty-flag cycle only schedules passes that reset the flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogGoldGuardOpenBindingImpl extends DialogGoldGuardOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 1 to 3; slot 0 is the root RectLayout.
        sViewsWithIds.put(R.id.svg_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.svga_image_view, 3);
    }

    /**
     * The initial -1 counts as pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogGoldGuardOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogGoldGuardOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; a view of another class at one of these
        // slots throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.ui.widget.RectLayout) bindings[0]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
                , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[2]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        );
        // Only the root carries a binding tag, so only its tag is cleared.
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark this binding as pending.
            mDirtyFlags = 0x1L;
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
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to write; clearing the flag under the lock ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
