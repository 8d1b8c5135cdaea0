/*
 * Implements the new-circle binding by mapping the inflated layout into a 10-slot array and
 * casting the slots into the base class fields. It applies one bindable value, a click listener,
 * to four views. setClickListener stores the listener, raises dirty bit 0x2 and requests a rebind,
 * and executeBindings later takes and clears the flags under the object lock. The listener is then
 * set when bit 0x2 or the full-invalidate bit 0x4 is on. Because the constructor calls
 * invalidateAll, the first pass applies the current listener even when it is null.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityNewCircleBindingImpl extends ActivityNewCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 9 are found by id; slots 1 to 4 hold views found through their layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.et_circle_description, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.gridView_photo, 7);
        sViewsWithIds.put(R.id.switch_compat, 8);
        sViewsWithIds.put(R.id.tv_circle_see, 9);
    }

    public ActivityNewCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as actionTextView and slot 2 as titleTextView, so the positions follow
        // the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[5]
            , (android.widget.GridView) bindings[7]
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.primaryTextView.setTag(null);
        this.primaryLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 81 and 17 are the generated ids for the placeholder and clickListener variables; any
        // other id returns false, telling the caller the variable was not taken.
        if (81 == variableId) {
            setPlaceholder((Integer) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceholder(@Nullable Integer Placeholder) {
        // the placeholder variable is not bound to any view here
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the listener as changed, and it is set under the same lock that
            // executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter that runs during binding sets
            // its bit again, and that change is picked up on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x6 joins the listener bit 0x2 and the invalidate bit 0x4. After the constructor
        // the flags are 0x4, and after setClickListener alone they are 0x2; both pass this test.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryTextView.setOnClickListener(clickListener);
            this.primaryLayout.setOnClickListener(clickListener);
            this.secondaryLayout.setOnClickListener(clickListener);
            this.actionTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
