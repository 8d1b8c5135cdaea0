/*
 * Binds a head-wear item row. setHeadWearInfo stores the item and marks the binding dirty, and
 * executeBindings later reads the item's name, price, days and tag URL to fill two images and
 * three text views. The constructor maps the inflated tree into a nine-slot array, hands the slots
 * to the superclass, clears layout tags and calls invalidateAll so the first pass binds
 * everything. mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it inside synchronized (this).
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public class ItemHeadWearBindingImpl extends ItemHeadWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression get fixed slots 6 to 8, after the slots 0
        // to 5 that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.view, 8);
    }


    // bit 0: bound variable changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final DMTextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    public ItemHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index used by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHeadWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by layout position, not in order: 1 is the big head image, 5 the corner
        // head, 7 the price row, 6 the root row and 8 the plain view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (CircleImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[6], (View) bindings[8]);
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // code.
        this.civBigHead.setTag(null);
        this.civCornerHead.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DMTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 0, but the mask 0x3 in executeBindings still
            // treats the result as a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (33 == variableId) {
            setHeadWearInfo((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadWearInfo(@Nullable com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWear) {
        this.mheadWear = headWear;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter call that arrives during
        // binding schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagUrl = null;
        int price = 0;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWear = this.mheadWear;
        java.lang.String priceText = null;
        java.lang.String daysText = null;
        String name = null;
        int days = 0;

        // Either bit set, a new item or a full rebind, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the defaults stand: name and tag URL stay null, price and days stay
            // 0, so the price text reads "0".
            if (headWear != null) {
                // read headWear.name
                name = headWear.getName();
                // read headWear.days
                days = headWear.getDays();
                // read headWear.price
                price = headWear.getPrice();
                // read headWear.tagUrl
                tagUrl = headWear.getTagUrl();
            }


            priceText = String.valueOf(price);
            // Days are wrapped by two string resources; for 7 days the text is the gang string,
            // then "7", then the day string.
            daysText = mboundView4.getResources().getString(R.string.gang) + days + mboundView4.getResources().getString(R.string.day);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole item, possibly null, goes to the adapter rather than a single field.
            ViewAdapter.loadPreviewHeadWear(this.civBigHead, headWear);
            ViewAdapter.setAvatarUrl(this.civCornerHead, tagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, daysText);
        }
    }
}
