/*
 * Fills a CardView list row from one BgInfo: its picture, its name, a label-type icon, a status
 * text and the visibility of bgImage. setBgInfo and invalidateAll each set a dirty bit and request
 * a rebind. executeBindings later takes and clears the bits under the object lock, derives every
 * value from the single BgInfo and writes them all to the views. The constructor ends with
 * invalidateAll, so the row is bound once even if no BgInfo is ever set. No observable fields are
 * tracked, so edits made inside a BgInfo after it is set appear only after another setBgInfo or
 * invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemMyBgBindingImpl extends ItemMyBgBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id lookups for views that carry no binding expression; they land in slots 6 to 8 of the
     * 9-slot array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_dynaic, 6);
        sViewsWithIds.put(R.id.tv_try_drive, 7);
        sViewsWithIds.put(R.id.view_select, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slots 1, 4 and 5 get bound values but have no public field; slot 4 shows the name and slot 5
     * the status text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-entry array indexed by the binding tags and
        // the id map above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the parameter order of the ItemMyBgBinding constructor;
        // 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.bgImage.setTag(null);
        this.ivTryDrive.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until
        // setBgInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes every 0x3 check in executeBindings, so
                // earlier bits add nothing.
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
        // 7 is the variable id of bgInfo
        if (7 == variableId) {
            setBgInfo((com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBgInfo(@Nullable com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo) {
        // Null is allowed: executeBindings then uses zero and null for every field, e.g. status 0
        // and enable 0 give the R.string.xiajia text with bgImage visible.
        this.bgInfo = bgInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        // Reading and zeroing the bits in one locked step means a setter running during binding
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgInfoPic = null;
        int visiable = 0;
        com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = this.bgInfo;
        int bgInfoEnable = 0;
        boolean bgInfoEnableIs = false;
        int bgInfoLabelType = 0;
        java.lang.String bgInfoName = null;
        java.lang.String bgInfoEnableName = null;
        java.lang.String stringValueOfBgInfoExpireDays = null;
        int bgInfoExpireDays = 0;
        int bgInfoStatus = 0;
        int bgInfoComeFrom = 0;
        java.lang.String bgInfoStatusText = null;
        java.lang.String bgInfoNameDayBgInfoExpireDays = null;
        boolean bgInfoIs = false;
        boolean bgInfoComeFromIs = false;

        // Either a new BgInfo (0x1) or invalidateAll (0x2) triggers a full recompute; a null
        // bgInfo leaves the defaults declared above.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bgInfo != null) {
                    // read bgInfo.pic
                    bgInfoPic = bgInfo.getPic();
                    // read bgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read bgInfo.status
                    bgInfoStatus = bgInfo.getStatus();
                    // read bgInfo.labelType
                    bgInfoLabelType = bgInfo.getLabelType();
                    // read bgInfo.comeFrom
                    bgInfoComeFrom = bgInfo.getComeFrom();
                }


                // read bgInfo.status == 1
                bgInfoIs = (bgInfoStatus) == (1);
                // read bgInfo.comeFrom == 1
                bgInfoComeFromIs = (bgInfoComeFrom) == (1);
            // The status outcome goes into the local copy only: 0x20 when status is 1, 0x10
            // otherwise, so just one of the two text blocks below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(bgInfoIs) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bgInfoComeFromIs) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bgInfo.comeFrom == 1 ? View.GONE : View.VISIBLE
                visiable = ((bgInfoComeFromIs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when status is not 1; enable is an int here, and only the value 1 selects
        // R.string.guoqi, any other value R.string.xiajia.
        if ((dirtyFlags & 0x10L) != 0) {

                if (bgInfo != null) {
                    // read bgInfo.enable
                    bgInfoEnable = bgInfo.isEnable();
                }


                // read bgInfo.enable == 1
                bgInfoEnableIs = (bgInfoEnable) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(bgInfoEnableIs) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bgInfo.enable == 1 ? @string/guoqi : @string/xiajia
                bgInfoEnableName = ((bgInfoEnableIs) ? (mboundView5.getResources().getString(R.string.guoqi)) : (mboundView5.getResources().getString(R.string.xiajia)));
        }
        // Runs only when status is 1: with expireDays 5 the text is the R.string.surplus string,
        // then "5", then the R.string.day string.
        if ((dirtyFlags & 0x20L) != 0) {

                if (bgInfo != null) {
                    // read bgInfo.expireDays
                    bgInfoExpireDays = bgInfo.getExpireDays();
                }


                // read (@string/surplus) + (bgInfo.expireDays)
                stringValueOfBgInfoExpireDays = ((mboundView5.getResources().getString(R.string.surplus)) + (bgInfoExpireDays));
                // read ((@string/surplus) + (bgInfo.expireDays)) + (@string/day)
                bgInfoNameDayBgInfoExpireDays = ((stringValueOfBgInfoExpireDays) + (mboundView5.getResources().getString(R.string.day)));
        }

        // Picks between the two texts built above; only the one matching bgInfoIs was computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bgInfo.status == 1 ? (days left) : (bgInfo.enable == 1 ? @string/guoqi : @string/xiajia)
                bgInfoStatusText = ((bgInfoIs) ? (bgInfoNameDayBgInfoExpireDays) : (bgInfoEnableName));
        }
        // All five views are written together whenever either low bit is set; bgImage is GONE only
        // when comeFrom is 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bgImage.setVisibility(visiable);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setLimiteType(this.ivTryDrive, bgInfoLabelType);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, bgInfoPic, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bgInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bgInfoStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): bgInfo.enable == 1 is false
        flag 3 (0x8L): bgInfo.enable == 1 is true
        flag 4 (0x10L): bgInfo.status == 1 is false
        flag 5 (0x20L): bgInfo.status == 1 is true
        flag 6 (0x40L): bgInfo.comeFrom == 1 is false
        flag 7 (0x80L): bgInfo.comeFrom == 1 is true
    flag mapping end*/
}
