/*
 * Binds a PrizeInfo to a row made of a root LinearLayout, an image and a text view. The public
 * constructor uses mapBindings to pull the three views out of the inflated root, and invalidateAll
 * then requests the first bind. setPrizeInfo, or setVariable with id 10, stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears mDirtyFlags
 * under the lock, and when bit 0x1 or 0x2 is set it loads the image URL and writes a string
 * resource followed by the prize count.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemBoxResultBindingImpl extends ItemBoxResultBinding  {

    /**
     * Both tables are null, so no layouts are included and no view is found by id alone;
     * mapBindings fills every slot from the binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView prizeImage;
    @NonNull
    private final android.widget.TextView prizeText;

    public ItemBoxResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slots 0, 1 and 2 become the root, image and text views. Clearing each tag afterwards
        // frees the tag that mapBindings used to find the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeImage = (android.widget.ImageView) bindings[1];
        this.prizeImage.setTag(null);
        this.prizeText = (android.widget.TextView) bindings[2];
        this.prizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests mask 0x3, so either this
                // bit or the item bit 0x1 refreshes both views.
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
        // Id 10 matches the id that setPrizeInfo passes to notifyPropertyChanged. Any other id
        // returns false, and a value of another type throws ClassCastException on the cast.
        if (10 == variableId) {
            setPrizeInfo((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeInfo(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
        this.mItem = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xxprizeX = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo item = this.mItem;
        int prizeNum = 0;
        java.lang.String prizePrizeImgUrlPrizeTextViewResourcesGetStringRStringX = null;
        java.lang.String prizePrizeImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.prizeImgUrl
                    prizePrizeImgUrl = item.getPrizeImgUrl();
                    // read item.prizeNum
                    prizeNum = item.getPrizeNum();
                }


                // read prizeText.getResources().getString(R.string.x)
                prizePrizeImgUrlPrizeTextViewResourcesGetStringRStringX = prizeText.getResources().getString(R.string.x);
                // read (prizePrizeImgUrlPrizeTextViewResourcesGetStringRStringX) + (prizeNum)
                xxprizeX = (prizePrizeImgUrlPrizeTextViewResourcesGetStringRStringX) + (prizeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.prizeImage, prizePrizeImgUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, xxprizeX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
