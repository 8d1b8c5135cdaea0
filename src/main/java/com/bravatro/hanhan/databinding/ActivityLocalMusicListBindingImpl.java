/*
 * Applies one click listener to three image views of a list layout. The constructor resolves nine
 * views into slots, captures the tag-located ones and requests an initial bind. setClickListener
 * stores the listener and sets bit 0x1. executeBindings takes and clears the mask under the
 * object's lock and attaches the listener when bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityLocalMusicListBindingImpl extends ActivityLocalMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id image_bg lands in slot 4 and is passed as imageBgTop. The imageBg field
        // comes from tagged slot 1, and ivBack and ivMore come from tagged slots 3 and 2.
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.transparent_view, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.empty_bg, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLocalMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocalMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.imageBg.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and it is also the id passed to notifyPropertyChanged in
        // setClickListener.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind defers the work to a later bind rather than running it now, so several
        // setter calls can be applied together.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setClickListener the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is set on all three icons; a null listener is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageBg.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivMore.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
