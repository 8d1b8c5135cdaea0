/*
 * Fills the PK record binding from a 5-slot view array and wires one click listener onto both
 * images. The listener has no observable inputs, so only setClickListener and invalidateAll mark
 * work, and executeBindings applies the listener whenever either of the two bits is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public class ActivityPkRecordBindingImpl extends ActivityPkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator and pager are found by id into slots 3 and 4; the two images in slots 1
        // and 2 are found by tag.
        sViewsWithIds.put(R.id.pk_indicator, 3);
        sViewsWithIds.put(R.id.pk_viewpager, 4);
    }

    public ActivityPkRecordBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 is the root; the array size 5 covers slots 0 to 4.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ActivityPkRecordBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(
            bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (MagicIndicator) bindings[3],
            (ViewPager) bindings[4]);

        // The lookup tags on the two images and the root are cleared once the views are held in
        // fields.
        this.topImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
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
            // 0x2 sits above the listener bit 0x1, and the 0x3 mask in executeBindings covers
            // both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Only the click listener id is handled; other ids return false.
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
            // Bit 0x1 marks only the listener, and the setter then asks for a rebind.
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

        // The same listener goes on both images; a null listener clears both handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
        }
    }
}
