/*
 * Concrete binding for the room "more" dialog that locates its views and has nothing to bind.
 * There are no variables and no observed fields, so a rebind only clears the dirty flag.
 * invalidateAll sets the single bit 0x1, which keeps hasPendingBindings true until executeBindings
 * runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogRoomMoreBindingImpl extends DialogRoomMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id, in slots 1 to 7. Slot 0 is the root frame, the only tagged
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_opt_list, 1);
        sViewsWithIds.put(R.id.box_room_more_playing, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_playing, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.box_err, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
    }
    /**
     * The constructor's invalidateAll replaces this value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogRoomMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRoomMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag. The constructor then links the root to this binding and
        // schedules the first pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
