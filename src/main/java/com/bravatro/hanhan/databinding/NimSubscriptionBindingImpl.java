/*
 * Shows or hides the screen's inner root layout from a nullable Boolean. setVisible stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll, which the constructor calls, sets
 * bit 0x2. executeBindings clears the flags under the lock. When either bit was set, it unboxes
 * the value with null counted as false and sets rootLayout to VISIBLE or GONE. The outer layout,
 * the list, the swipe layout and the empty-state views are located but never changed here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;

public class NimSubscriptionBindingImpl extends NimSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2–5 are found by id only. Slots 0 and 1 are the two tagged constraint layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_recent_contacts, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.emptyBg1, 4);
        sViewsWithIds.put(R.id.message_list_empty_hint, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NimSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes rootLayout, the view whose visibility is bound. Slot 0 is kept as mboundView0
     * and is only untagged.
     */
    private NimSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With the flags at 0x2, the first pass hides rootLayout unless setVisible(true) ran
        // before it, since a null value unboxes to false.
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
        // 37 is the id that setVisible notifies. Other ids return false and are ignored.
        if (37 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        // visible ? View.VISIBLE : View.GONE, a null value counts as false
        int visibleViewVISIBLEViewGONE = 0;
        long dirtyVisible = dirtyFlags & 0x3L;

        if (dirtyVisible != 0) {
            // For example, a null or FALSE value gives GONE, and TRUE leaves the starting value.
            boolean visibleBooleanValue = ViewDataBinding.safeUnbox(visible);
            if (dirtyVisible != 0) {
                dirtyFlags |= visibleBooleanValue ? 0x8L : 0x4L;
            }
            if (!visibleBooleanValue) {
                // View.VISIBLE is 0, so the starting value of 0 already means visible and only the
                // false case needs an assignment.
                visibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // The same 0x3 mask guards the write, so visibility is set only when a new value or a full
        // invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !visible.booleanValue()
        flag 3 (0x8L): visible.booleanValue()
     flag mapping end*/
}
