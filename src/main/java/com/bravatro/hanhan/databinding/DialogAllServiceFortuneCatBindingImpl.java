/*
 * Builds a four-slot binding over a FrameLayout root whose other three views are found by id.
 * setVariable accepts the DataBean under id 14, but setting it raises no flag, so executeBindings
 * only clears the dirty mark left by the constructor's invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogAllServiceFortuneCatBindingImpl extends DialogAllServiceFortuneCatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are filled by id; the casts below take slots 2 and 3 before slot 1 because
        // the parent's parameters list the two images before the SVGA view.
        sViewsWithIds.put(R.id.svga_imageview, 1);
        sViewsWithIds.put(R.id.gift_light_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public DialogAllServiceFortuneCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAllServiceFortuneCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        // The root is kept here as a FrameLayout because the parent class exposes no root field.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
        // 14 selects the data bean; a non-null value of another type fails the cast.
        if (14 == variableId) {
            setDataBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The data bean is not bound to any view in this layout.
    @Override
    public void setDataBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean dataBean) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
