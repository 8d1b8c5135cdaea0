/*
 * Binds one click listener to two views. setClick stores the listener, sets dirty bit 0x1 and
 * queues a rebind, and executeBindings then puts that same listener on both the confirm button and
 * the close icon. The header, tab strip and pager are only looked up by id and stored. No
 * observable fields are watched, so only setClick or invalidateAll causes a pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public class ActivityPublicChatHallAitFriendsBindingImpl extends ActivityPublicChatHallAitFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take slots 3 to 5. Slots 1 and 2 are the tagged close icon and
        // confirm button and slot 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPublicChatHallAitFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublicChatHallAitFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observables are registered, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (SlidingTabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted, and it is routed to setClick. Other ids report
        // false.
        if (17 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both a new listener (0x1) and the full refresh from invalidateAll (0x2). The
        // listener field is therefore applied on the first pass even if setClick was never called;
        // in that case both views get null and have no click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(clickListener);
            this.ivClose.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
