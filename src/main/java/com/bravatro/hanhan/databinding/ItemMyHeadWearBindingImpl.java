/*
 * Fills a head-wear list row from one HeadWearInfo: the SVGA preview, the name, the days count and
 * a status text, with two views hidden once status is 2. setHeadWearInfo and invalidateAll set a
 * dirty bit and request a rebind, and executeBindings takes and clears the bits under lock, then
 * writes every view in one pass. A null HeadWearInfo still binds: expireDays 0 shows as "0",
 * status 0 keeps both views visible with the R.string.surplus text, and headWearUrl receives null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemMyHeadWearBindingImpl extends ItemMyHeadWearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no binding expression fill slots 6 to 9; slots 0 to 5 are the
        // tagged views.
        sViewsWithIds.put(R.id.ll_counters, 6);
        sViewsWithIds.put(R.id.ll_no_user, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.iv_select, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyHeadWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all, one past the highest index 9 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyHeadWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the ItemMyHeadWearBinding constructor parameters; slot 0 is
        // the RelativeLayout root container.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.svgaHeadWear.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvExpireDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 checks, so it forces a full rebind.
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
        // 33 is the variable id of headWearInfo
        if (33 == variableId) {
            setHeadWearInfo((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadWearInfo(@Nullable com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo) {
        // Null is accepted and binds the defaults described in the overview.
        this.headWearInfo = headWearInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under lock, so a set arriving during binding queues another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headWearInfoHeadwearName = null;
        int headWearInfoExpireDays = 0;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = this.headWearInfo;
        java.lang.String tvStatusAndroidStringGuoqiTvStatusAndroidStringSurplus = null;
        int viewGONEViewVISIBLE = 0;
        java.lang.String valueOfHeadWearInfoExpireDays = null;
        int headWearInfoStatus = 0;
        boolean headWearInfoStatusIs = false;

        // A new object and invalidateAll both lead here; the int expireDays becomes text through
        // String.valueOf, so 7 shows as "7".
        if ((dirtyFlags & 0x3L) != 0) {

                if (headWearInfo != null) {
                    // read headWearInfo.headwearName
                    headWearInfoHeadwearName = headWearInfo.getHeadwearName();
                    // read headWearInfo.expireDays
                    headWearInfoExpireDays = headWearInfo.getExpireDays();
                    // read headWearInfo.status
                    headWearInfoStatus = headWearInfo.getStatus();
                }


                // read String.valueOf(headWearInfo.expireDays)
                valueOfHeadWearInfoExpireDays = java.lang.String.valueOf(headWearInfoExpireDays);


                // read headWearInfo.status == 2
                headWearInfoStatusIs = (headWearInfoStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(headWearInfoStatusIs) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read headWearInfo.status == 2 ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((headWearInfoStatusIs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read headWearInfo.status == 2 ? @string/guoqi : @string/surplus
                tvStatusAndroidStringGuoqiTvStatusAndroidStringSurplus = ((headWearInfoStatusIs) ? (mboundView3.getResources().getString(R.string.guoqi)) : (mboundView3.getResources().getString(R.string.surplus)));
        }
        // With status 2 the row shows R.string.guoqi in mboundView3 and hides mboundView5 and
        // tvExpireDays; any other status, e.g. 1, shows R.string.surplus with both views visible.
        if ((dirtyFlags & 0x3L) != 0) {

            // headWearUrl receives the whole HeadWearInfo, null included, not a single URL field.
            com.bravatro.hanhan.bindadapter.ViewAdapter.headWearUrl(this.svgaHeadWear, headWearInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvStatusAndroidStringGuoqiTvStatusAndroidStringSurplus);
            this.mboundView5.setVisibility(viewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, headWearInfoHeadwearName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDays, valueOfHeadWearInfoExpireDays);
            this.tvExpireDays.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headWearInfo
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): headWearInfo.status == 2 is false
        flag 3 (0x8L), flag 5 (0x20L): headWearInfo.status == 2 is true
    flag mapping end*/
}
