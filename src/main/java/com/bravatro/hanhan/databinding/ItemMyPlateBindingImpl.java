/*
 * Fills a plate list row from one MyPlateInfo: the plate image, a display name, the days count and
 * a status text, hiding two views once status is 2. The display name is textDesc unless that is
 * null or empty, in which case namePlateName is read, and only then. setMyPlateInfo and
 * invalidateAll set a dirty bit and request a rebind; executeBindings clears the bits under lock
 * and writes all six views together.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemMyPlateBindingImpl extends ItemMyPlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no binding expression fill slots 6 to 10; slots 0 to 5 are the
        // tagged views.
        sViewsWithIds.put(R.id.rl_plate_cover, 6);
        sViewsWithIds.put(R.id.ll_counters, 7);
        sViewsWithIds.put(R.id.ll_no_user, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one past the highest index 10 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.ivPlate.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContainer.setTag(null);
        this.tvExpireDays.setTag(null);
        this.tvPlateName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 check, forcing a full rebind.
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
        // 58 is the variable id of plateInfo
        if (58 == variableId) {
            setMyPlateInfo((com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyPlateInfo(@Nullable com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo plateInfo) {
        // With null, pic and the name are null, the days read "0" and status 0 keeps both views
        // visible with the R.string.surplus text.
        this.plateInfo = plateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // Snapshot and reset under lock, so a set arriving during binding queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateInfoTextDescTextUtilsIsEmptyPlateInfoTextDescPlateInfoNamePlateName = null;
        java.lang.String plateInfoPic = null;
        java.lang.String textViewAndroidResourcesGetStringPlateInfoStatus21Guoqi = null;
        int plateInfoExpireDays = 0;
        com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo plateInfo = this.plateInfo;
        java.lang.String stringValueOfPlateInfoExpireDays = null;
        boolean textUtilsIsEmptyPlateInfoTextDesc = false;
        java.lang.String plateInfoNamePlateName = null;
        int plateInfoStatus2ViewGONEViewVISIBLE2 = 0;
        java.lang.String plateInfoTextDesc = null;
        int plateInfoStatus2 = 0;
        boolean plateInfoStatus2Is = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (plateInfo != null) {
                    // read plateInfo.pic
                    plateInfoPic = plateInfo.getPic();
                    // read plateInfo.expireDays
                    plateInfoExpireDays = plateInfo.getExpireDays();
                    // read plateInfo.textDesc
                    plateInfoTextDesc = plateInfo.getTextDesc();
                    // read plateInfo.status
                    plateInfoStatus2 = plateInfo.getStatus();
                }


                // read String.valueOf(plateInfo.expireDays)
                stringValueOfPlateInfoExpireDays = java.lang.String.valueOf(plateInfoExpireDays);
                // read TextUtils.isEmpty(plateInfo.textDesc)
                textUtilsIsEmptyPlateInfoTextDesc = android.text.TextUtils.isEmpty(plateInfoTextDesc);
                // read plateInfo.status == 2
                plateInfoStatus2Is = (plateInfoStatus2) == (2);
            // TextUtils.isEmpty is true for both null and "", which sets 0x8, the only bit that
            // lets the namePlateName read below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyPlateInfoTextDesc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(plateInfoStatus2Is) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read plateInfo.status == 2 ? View.GONE : View.VISIBLE
                plateInfoStatus2ViewGONEViewVISIBLE2 = ((plateInfoStatus2Is) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read plateInfo.status == 2 ? @string/guoqi : @string/surplus
                textViewAndroidResourcesGetStringPlateInfoStatus21Guoqi = ((plateInfoStatus2Is) ? (mboundView3.getResources().getString(R.string.guoqi)) : (mboundView3.getResources().getString(R.string.surplus)));
        }
        // Reached only when textDesc is empty; otherwise namePlateName is never read.
        if ((dirtyFlags & 0x8L) != 0) {

            if (plateInfo != null) {
                // read plateInfo.namePlateName
                plateInfoNamePlateName = plateInfo.getNamePlateName();
            }
        }

        // E.g. textDesc "" with namePlateName "A" gives "A", while textDesc "B" gives "B" whatever
        // namePlateName holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(plateInfo.textDesc) ? plateInfo.namePlateName : plateInfo.textDesc
                plateInfoTextDescTextUtilsIsEmptyPlateInfoTextDescPlateInfoNamePlateName = ((textUtilsIsEmptyPlateInfoTextDesc) ? (plateInfoNamePlateName) : (plateInfoTextDesc));
        }
        // With status 2, mboundView3 shows R.string.guoqi and mboundView5 and tvExpireDays are
        // GONE, though tvExpireDays still gets its text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivPlate, plateInfoPic, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewAndroidResourcesGetStringPlateInfoStatus21Guoqi);
            this.mboundView5.setVisibility(plateInfoStatus2ViewGONEViewVISIBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDays, stringValueOfPlateInfoExpireDays);
            this.tvExpireDays.setVisibility(plateInfoStatus2ViewGONEViewVISIBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateName, plateInfoTextDescTextUtilsIsEmptyPlateInfoTextDescPlateInfoNamePlateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(plateInfo.textDesc) is false
        flag 3 (0x8L): TextUtils.isEmpty(plateInfo.textDesc) is true
        flag 4 (0x10L), flag 6 (0x40L): plateInfo.status == 2 is false
        flag 5 (0x20L), flag 7 (0x80L): plateInfo.status == 2 is true
    flag mapping end*/
}
