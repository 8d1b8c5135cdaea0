/*
 * Binds the photo preview layout from a 5-slot view array and sets one click listener on the first
 * image and the download image. There are no observables, so setClickListener (bit 0x1) and
 * invalidateAll (bit 0x2) are the only sources of work for executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

@SuppressWarnings("unchecked")
public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding {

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
        // The pager is found by id into slot 3 and the position text into slot 4.
        sViewsWithIds.put(R.id.vp_photo, 3);
        sViewsWithIds.put(R.id.tv_position, 4);
    }

    public ActivityPreviewPhotoBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 5 slots: the root in 0, the tagged images in 1 and 2, and the id-mapped
        // views in 3 and 4.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ActivityPreviewPhotoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The text from slot 4 and the pager from slot 3 are passed in the order the base
        // constructor declares, not in slot order.
        super(
            bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[4],
            (ViewPager) bindings[3]);

        // Only the tagged views and the root have lookup tags to clear.
        this.firstImage.setTag(null);
        this.downloadView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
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
            // 0x2 is a bit no setter uses, yet it is inside the 0x3 mask, so the first pass
            // applies the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any id other than the click listener id returns false.
        if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the update; a null listener clears both click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setOnClickListener(clickListener);
            this.downloadView.setOnClickListener(clickListener);
        }
    }
}
