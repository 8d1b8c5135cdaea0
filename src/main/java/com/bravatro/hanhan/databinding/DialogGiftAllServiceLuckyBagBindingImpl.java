/*
 * Generated binding for the lucky-bag banner layout. It maps the root RectLayout plus four id-only
 * views into a 5-slot array and passes them to the base class. The dirty-flag methods follow the
 * usual data-binding cycle, but executeBindings only resets the flags, so no view is updated from
 * an expression here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogGiftAllServiceLuckyBagBindingImpl extends DialogGiftAllServiceLuckyBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps ids to slots 1 to 4; slot 0 is the root RectLayout.
        sViewsWithIds.put(R.id.svg_gift_banner, 1);
        sViewsWithIds.put(R.id.tv_test, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.svga_image, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceLuckyBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root at index 0 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGiftAllServiceLuckyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id tv_test, is passed as the fourth argument; the order of the
        // arguments must match the base constructor.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.ui.widget.RectLayout) bindings[0]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
                , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[3]
                , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[2]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
        );
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This marks the binding dirty so that hasPendingBindings reports true until the
            // scheduled pass runs.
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
        // Id 25 returns true; any other id returns false.
        if (25 == variableId) {
            setDataBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean DataBean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to write; clearing the flags under the lock is all that makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
