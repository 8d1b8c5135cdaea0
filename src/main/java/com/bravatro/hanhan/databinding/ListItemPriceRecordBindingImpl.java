/*
 * Binds one PrizeInfo record to a list row: prize image, type text, count, price with a currency
 * suffix and a time value. setPrizeInfo stores the record and sets bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and each one requests a rebind. executeBindings later snapshots and
 * clears the flags under the instance lock. When either bit is set (mask 3), it recomputes every
 * value and writes it to the views. The count and its label are hidden together when the count is
 * 0 or 1.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.bindadapter.TextBindingAdapters;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class ListItemPriceRecordBindingImpl extends ListItemPriceRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = null;
    }

    /**
     * Bit 1 means the prize record changed and bit 2 means a full refresh; every read and write of
     * this field is inside synchronized (this).
     */
    private long dirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ListItemPriceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 7-slot view array; with no included
        // layouts and no id map, every slot comes from the layout's own bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ListItemPriceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        // -1L sets every bit; invalidateAll at the end of the constructor replaces it with 2,
        // which still makes the first executeBindings fill all views.
        this.dirtyFlags = -1L;
        // Clears the tag each mapped view carried, once mapBindings has located it.
        this.root.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.numView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, e.g. 1 after setPrizeInfo or 2
            // after invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 61 is accepted, and its value is cast unchecked, so a non-PrizeInfo
        // object throws ClassCastException; any other id changes nothing and returns false.
        if (61 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setPrizeInfo(@Nullable PrizeInfo prizeInfo) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // record; null is allowed and blanks the row.
        this.prizeInfo = prizeInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String prizeTypeDesc;
        String giftNumText;
        String createTime;
        String priceText;
        int giftNum;
        int numVisibility;
        int countLabelVisibility;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter running after this point sets a
            // fresh bit and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String iconUrl = null;
        PrizeInfo prizeInfo = this.prizeInfo;
        boolean isSendOneGift = false;
        boolean isNoGift = false;
        if ((j & 3) != 0) {
            int platformIntValue;
            // A null record falls back to 0 and null, which hides the count and passes a null
            // image URL to setCircleUrl.
            if (prizeInfo != null) {
                iconUrl = prizeInfo.getPrizeImgUrl();
                giftNum = prizeInfo.getPrizeNum();
                platformIntValue = prizeInfo.getPlatformValue();
                createTime = prizeInfo.getCreateTime();
                prizeTypeDesc = prizeInfo.getPrizeTypeDesc();
            } else {
                platformIntValue = 0;
                createTime = null;
                prizeTypeDesc = null;
                giftNum = 0;
            }
            isNoGift = giftNum == 0;
            giftNumText = String.valueOf(giftNum);
            StringBuilder sb = new StringBuilder();
            // The price text is the platform value followed by the currency_unit string, e.g. a
            // value of 50 gives "50" with that string appended.
            sb.append(platformIntValue);
            sb.append(this.mboundView4.getResources().getString(R.string.currency_unit));
            priceText = sb.toString();
            if ((j & 3) != 0) {
                if (isNoGift) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
        } else {
            giftNumText = null;
            prizeTypeDesc = null;
            createTime = null;
            priceText = null;
            giftNum = 0;
        }
        // Bit 16 is set only when the count is non-zero, so the single-prize check runs only then;
        // for giftNum 1 it sets isSendOneGift.
        if ((j & 16) != 0) {
            if (giftNum == 1) {
                isSendOneGift = true;
            }
        }
        if ((j & 3) != 0) {
            // the count is hidden for zero or a single prize
            boolean hideGiftNum = isNoGift || isSendOneGift;
            if ((j & 3) != 0) {
                if (hideGiftNum) {
                    j |= 8;
                    j |= 128;
                } else {
                    j |= 4;
                    j |= 64;
                }
            }
            // 4 is View.INVISIBLE, which keeps the count's space; 8 is View.GONE for the label; 0
            // is VISIBLE. For example, giftNum 0 or 1 hides both, and 3 shows both.
            numVisibility = hideGiftNum ? 4 : 0;
            countLabelVisibility = hideGiftNum ? 8 : 0;
        } else {
            numVisibility = 0;
            countLabelVisibility = 0;
        }
        if ((j & 3) != 0) {
            // When either bit is set, all six views are written together; createTime goes to
            // bindDrawTime for timeView.
            ViewAdapter.setCircleUrl(this.avatarView, iconUrl);
            this.mboundView1.setVisibility(countLabelVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.name, prizeTypeDesc);
            TextViewBindingAdapter.setText(this.numView, giftNumText);
            this.numView.setVisibility(numVisibility);
            TextBindingAdapters.bindDrawTime(this.timeView, createTime);
        }
    }
}
