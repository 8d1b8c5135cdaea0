/*
 * Applies a single click listener to views reached through fields of the base class. mapBindings
 * gathers fifteen views, and the private constructor passes them in the base class's parameter
 * order, clears the tags on the bound views and calls invalidateAll. setClickListener implements
 * the base class's abstract method; both it and setVariable set bit 0x1 and request a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the instance lock, then sets the listener
 * when bit 0x1 or 0x2 was set. No observable fields are tracked, so these two bits are the only
 * state.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Binds the gift panel. The listener goes to the header, the root frame, and tvCharge, tvNum,
 * tvSend and tvAllMic.
 */
public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 hold views known only by id. Slots 0 to 5 are tagged views, with 0 being
        // the root FrameLayout.
        sViewsWithIds.put(R.id.box_members, 6);
        sViewsWithIds.put(R.id.rv_member, 7);
        sViewsWithIds.put(R.id.ll_nick, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_nick, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.vp_gift, 12);
        sViewsWithIds.put(R.id.tv_red_diamon, 13);
        sViewsWithIds.put(R.id.tv_gold_num, 14);
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public FragmentGiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, numbered 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvGoldNum, tvNick, tvRedDiamond and the other id-only views come from slots 6 to 14 and
        // receive no listener.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[11]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.bravatro.hanhan.common.widget.GiftViewPager) bindings[12]
            );
        this.headerLayout.setTag(null);
        // frameLayout is the root view itself, so its tag is cleared here before setRootTag
        // attaches the binding to it.
        this.frameLayout.setTag(null);
        this.tvCharge.setTag(null);
        this.tvNum.setTag(null);
        this.tvSend.setTag(null);
        this.tvAllMic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because 0x2 is covered by the 0x3 mask in
                // executeBindings.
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
        // Only id 17 maps to a variable here; every other id returns false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a listener set during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener(null) sets 0x1, and 0x1 & 0x3 != 0, so all six views are set
        // to null and lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerLayout.setOnClickListener(clickListener);
            this.frameLayout.setOnClickListener(clickListener);
            this.tvCharge.setOnClickListener(clickListener);
            this.tvNum.setOnClickListener(clickListener);
            this.tvSend.setOnClickListener(clickListener);
            this.tvAllMic.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
