/*
 * Binds the video preview layout by finding its player view and two images by id, in slots 1 to 3.
 * It holds no variables or observables, so binding only clears the dirty mask.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravatro.hanhan.R;

@SuppressWarnings("unchecked")
public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three child views are all found by id, so only the root in slot 0 is reached by tag.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
    }

    public ActivityPreviewVideoBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private ActivityPreviewVideoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 (img_cancel) becomes firstImage, slot 3 (img_delete) becomes confirmView, and
        // slot 1 becomes the player view.
        super(
            bindingComponent, root, 0,
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (PlayerView) bindings[1]);

        this.rootLayout = (FrameLayout) bindings[0];
        // The root is the only view whose lookup tag is cleared, since the others were found by
        // id.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true until the first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every id is accepted and ignored, since this binding stores no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views; the pass just marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
