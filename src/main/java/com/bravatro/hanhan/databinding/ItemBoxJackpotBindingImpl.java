/*
 * Binds one PrizeInfo to a row made of a LinearLayout, an ImageView and three TextViews for name,
 * value and rate. setItem stores the prize, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the dirty bits, reads the prize's name, image URL, rate
 * text and platform value, builds a bracketed value string, and writes everything to the views.
 * Dirty bits are only touched while synchronized on this binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class ItemBoxJackpotBindingImpl extends ItemBoxJackpotBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.TextView rateView;

    public ItemBoxJackpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root layout, icon, title, value and rate views, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoxJackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.rateView = (android.widget.TextView) bindings[4];
        this.rateView.setTag(null);
        setRootTag(root);
        // The initial full invalidate ensures a first bind even when no prize has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable of its own; it exists so the mask 0x3 check passes on a
                // full refresh.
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
        // Only variable id 10 is handled here; any other id returns false and leaves the binding
        // as it was.
        if (10 == variableId) {
            setItem((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PrizeInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the new prize at once, while the views change only
        // when the rebind runs executeBindings.
        notifyPropertyChanged(10);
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
            // The read and reset share one lock, so a setItem made while binding sets its bit
            // again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String platformValueText = null;
        java.lang.String itemPrizeImgUrl = null;
        int itemPlatformValue = 0;
        java.lang.String itemShowRate = null;
        java.lang.String itemPrizeName = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name, image URL and rate null and platformValue 0, yet the
                // value string below is still built.
                if (item != null) {
                    // read item.prizeName
                    itemPrizeName = item.getPrizeName();
                    // read item.prizeImgUrl
                    itemPrizeImgUrl = item.getPrizeImgUrl();
                    // read item.showRate
                    itemShowRate = item.getShowRate();
                    // read item.platformValue
                    itemPlatformValue = item.getPlatformValue();
                }


                // read ("(") + (String.valueOf(item.platformValue))
                platformValueText = ("(") + (java.lang.String.valueOf(itemPlatformValue));
                // read ("(") + (String.valueOf(item.platformValue)) + (valueView.getResources().getString(R.string.currency_unit))
                platformValueText = platformValueText + (valueView.getResources().getString(R.string.currency_unit));
                // read ("(") + (String.valueOf(item.platformValue)) + (valueView.getResources().getString(R.string.currency_unit)) + (")")
                platformValueText = platformValueText + (")");
        }
        // For platformValue 250 the value view gets "(250" followed by the currency_unit string
        // and ")"; with a null item the number is 0, and the unit is read from valueView's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded through the app's adapter with false as its third argument; the
            // URL may be null when no prize is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.iconView, itemPrizeImgUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemPrizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, platformValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateView, itemShowRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
