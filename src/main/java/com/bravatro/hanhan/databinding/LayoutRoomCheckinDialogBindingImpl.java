/*
 * Attaches one click listener to the close and confirm views of the dialog layout. mapBindings
 * fills a 16-slot array of views, which the private constructor passes to the parent in parameter
 * order. The only state is a two-bit dirty mask: bit 0x1 is set by setClickListener and bit 0x2 by
 * invalidateAll, and executeBindings updates the views when either is set. No observables are
 * watched, so onFieldChange never causes a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import android.widget.ImageView;
import android.widget.TextView;

public class LayoutRoomCheckinDialogBindingImpl extends LayoutRoomCheckinDialogBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 3 to 15; slots 0 to 2, the root, confirm text and close button, are found
        // by the tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_bg, 3);
        sViewsWithIds.put(R.id.fl_reword_1, 4);
        sViewsWithIds.put(R.id.iv_reward_icon_1, 5);
        sViewsWithIds.put(R.id.tv_reward_text_1, 6);
        sViewsWithIds.put(R.id.iv_reward_tag_1, 7);
        sViewsWithIds.put(R.id.fl_reword_2, 8);
        sViewsWithIds.put(R.id.iv_reward_icon_2, 9);
        sViewsWithIds.put(R.id.tv_reward_text_2, 10);
        sViewsWithIds.put(R.id.iv_reward_tag_2, 11);
        sViewsWithIds.put(R.id.attach_icon1, 12);
        sViewsWithIds.put(R.id.attach_icon2, 13);
        sViewsWithIds.put(R.id.reward_name1, 14);
        sViewsWithIds.put(R.id.reward_name2, 15);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRoomCheckinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size and must exceed the highest mapped index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutRoomCheckinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched; each slot must line up with its
        // parent parameter.
        super(bindingComponent, root, 0
              , (android.widget.FrameLayout) bindings[4]
              , (android.widget.FrameLayout) bindings[8]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[7]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[10]
              , (ImageView) bindings[12]
              , (ImageView) bindings[13]
              , (TextView) bindings[14]
              , (TextView) bindings[15]
              );
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass attaches the listener, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone matches the 0x3 mask in executeBindings.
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
        // Ids other than 17 return false; a non-listener object for 17 fails at the cast.
        boolean variableSet = true;
        // 17 is the binding id of the click listener variable
        if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 matches mask 0x3, so the next pass reattaches the listener to both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed inside the lock, so a setter call during the pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits; for example, after setClickListener(l) the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and both views receive l, or null if l was null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
