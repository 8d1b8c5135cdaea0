/*
 * Binds the list layout's refresh control to a BaseListViewModel. Setting the model, either
 * directly or by variable id, marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under a lock. When the model changed or everything is invalid, it
 * hands the model's onRefreshListener to RvAdapter.refresh. No observable fields are registered,
 * so only the setter and invalidateAll cause any binding work.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.ui.widget.FmRoomFloatView;

public class FragmentIndexSubListBindingImpl extends FragmentIndexSubListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 2 to 4 of the five-slot array to views found by id. Slots 0 and 1 hold the
        // frame and the refresh layout, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.float_fm_room, 3);
        sViewsWithIds.put(R.id.tv_tip_loading, 4);
    }

    // 0x1: listViewModel changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentIndexSubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIndexSubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FmRoomFloatView) bindings[3]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.contentFrame.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the rebind-all bit, so the first pass runs even when
        // no model was ever set.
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
        // Only this id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (86 == variableId) {
            setListViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListViewModel(@Nullable BaseListViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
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
            // Reading and zeroing the flags in one locked step matters when a setter runs during
            // this pass. Its bit either lands in this snapshot or stays set for the next pass, so
            // it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        BaseListViewModel listViewModel = this.listViewModel;

        // Mask 0x3 covers both the model bit and the rebind-all bit. With a null model the
        // listener stays null, and RvAdapter.refresh still runs and receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listViewModel != null) {
                    // read listViewModel.onRefreshListener
                    androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = listViewModel.onRefreshListener;
                }

                RvAdapter.refresh(this.refreshLayout, androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
    }
}
