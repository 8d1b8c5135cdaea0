/*
 * Binds one bill record item to an income row made of a RelativeLayout and three TextViews for
 * summary, time and number. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits, reads the BillInfo's display string, diamond
 * count and record time, and passes them to the views through text and static adapters. Dirty bits
 * are only touched while synchronized on this binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class ItemBlackRecordIncomeBindingImpl extends ItemBlackRecordIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView summaryView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView numView;

    public ItemBlackRecordIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array must hold the root layout first, then the summary, time and number
        // views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlackRecordIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[1];
        this.summaryView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.numView = (android.widget.TextView) bindings[3];
        this.numView.setTag(null);
        setRootTag(root);
        // A full invalidate at the end of construction makes the first pass run and show defaults
        // before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable; it only makes the mask 0x3 test in
                // executeBindings succeed.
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
        // Variable id 9 is the only one handled; other ids are ignored and false is returned.
        if (9 == variableId) {
            setItem((BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BillRecordItemInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and reset happen together under the lock, so a concurrent setItem re-marks
            // the flags for a later pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bills.bean.BillInfo itemBillInfo = null;
        double numDiamondNum = 0.0;
        long billInfoRecordTime = 0;
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo item = mItem;
        java.lang.String billInfoShowStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.billInfo
                    itemBillInfo = item.getBillInfo();
                }


                // When the item or its BillInfo is null, showStr stays null, diamondNum 0.0 and
                // recordTime 0, and all three are still applied.
                if (itemBillInfo != null) {
                    // read billInfo.diamondNum
                    numDiamondNum = itemBillInfo.getDiamondNum();
                    // read billInfo.recordTime
                    billInfoRecordTime = itemBillInfo.getRecordTime();
                    // read billInfo.showStr
                    billInfoShowStr = itemBillInfo.getShowStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, billInfoShowStr);
            // The time format comes from the bill_time_type string resource and is read from
            // timeView's resources on every pass.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTime(this.timeView, billInfoRecordTime, this.timeView.getResources().getString(R.string.bill_time_type));
            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackNum(this.numView, numDiamondNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
