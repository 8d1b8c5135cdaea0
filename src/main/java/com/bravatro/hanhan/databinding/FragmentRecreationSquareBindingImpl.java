/*
 * Generated binding with no data expressions: it locates the eight views of the layout, tags the
 * root and does nothing on rebind. setViewModel accepts a RecreationSquareViewModel under variable
 * id 86 but discards it. onFieldChange and executeBindings have nothing to update beyond clearing
 * the dirty flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentRecreationSquareBindingImpl extends FragmentRecreationSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids; slot 0 is the root, which the constructor passes as
        // smartRefreshLayout.
        sViewsWithIds.put(R.id.receiver_heard, 1);
        sViewsWithIds.put(R.id.box_pub_chat, 2);
        sViewsWithIds.put(R.id.bv_message, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.recycler_room, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.bullet_view, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentRecreationSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecreationSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the superclass parameter order: slot 2 is boxPubChat, 3
        // bvMessage, 1 receiverHeard, 4 recyclerView and 0 the root, followed by 5, 6 and 7.
        // Moving an id to a different slot above requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.bravatro.hanhan.ui.widget.BulletView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.bravatro.hanhan.ui.widget.BulletView) bindings[7]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit's value does not matter here, because executeBindings only resets the
                // flags to 0.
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
        // Id 86 returns true even though the setter stores nothing; other ids return false.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout does not use the view model, so there is nothing to store
    public void setViewModel(@Nullable com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel ViewModel) {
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
}
