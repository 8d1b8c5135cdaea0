/*
 * Binds one bill record item to a row holding a RelativeLayout and three TextViews for amount,
 * time and number. setItem stores the item, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes the dirty bits, reads the diamond count and record time from the
 * item's BillInfo, and hands them to static binding adapters that fill the views. The dirty bits
 * are only read or written while synchronized on this binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ItemBlackGoldRecordBindingImpl extends ItemBlackGoldRecordBinding {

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
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView numView;

    public ItemBlackGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array; the private constructor
        // expects slot 0 to be the root layout and slots 1 to 3 the amount, time and number views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlackGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (android.widget.TextView) bindings[1];
        this.amountView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.numView = (android.widget.TextView) bindings[3];
        this.numView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first bind runs even if setItem is never called, filling the
        // views with the zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable and only forces a full pass; executeBindings
                // tests mask 0x3, which covers both bits.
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
        // Only variable id 9 is recognized; any other id changes nothing and returns false.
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
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // this pass sets its bit again rather than being lost.
            mDirtyFlags = 0;
        }
        double billInfoDiamondNum = 0.0;
        com.bravatro.xchat_android_core.bills.bean.BillInfo itemBillInfo = null;
        long billInfoRecordTime = 0;
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or a null BillInfo, leaves diamondNum at 0.0 and recordTime at 0,
                // and these defaults are still written to the views.
                if (item != null) {
                    // read item.billInfo
                    itemBillInfo = item.getBillInfo();
                }


                if (itemBillInfo != null) {
                    // read billInfo.diamondNum
                    billInfoDiamondNum = itemBillInfo.getDiamondNum();
                    // read billInfo.recordTime
                    billInfoRecordTime = itemBillInfo.getRecordTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One diamond count feeds both amountView and numView; each adapter decides how it is
            // shown.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackContent(this.amountView, billInfoDiamondNum);
            CircleBindingAdapters.setTime(this.timeView, billInfoRecordTime);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackNum(this.numView, billInfoDiamondNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
