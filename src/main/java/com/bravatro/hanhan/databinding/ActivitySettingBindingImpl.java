/*
 * Connects a settings screen layout to a single click listener. The constructor collects the views
 * into an array, keeps references to them and clears their lookup tags. setClickListener stores
 * the listener and marks it dirty, and the next executeBindings pass hands that listener to every
 * clickable row and text. A 64-bit dirty mask, guarded by the object's lock, records whether a new
 * listener or a full refresh is pending, so setters and the binding pass can run on different
 * threads without losing an update.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 24 through 58 are found by id,
     * while the lower slots are filled from views tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.tv_third, 25);
        sViewsWithIds.put(R.id.tv_wx, 26);
        sViewsWithIds.put(R.id.binder_right, 27);
        sViewsWithIds.put(R.id.tv_phone, 28);
        sViewsWithIds.put(R.id.iv_alipay_right, 29);
        sViewsWithIds.put(R.id.tv_alipay, 30);
        sViewsWithIds.put(R.id.iv_wechat_right, 31);
        sViewsWithIds.put(R.id.tv_wechat, 32);
        sViewsWithIds.put(R.id.tv_location_title, 33);
        sViewsWithIds.put(R.id.tv_location_desc, 34);
        sViewsWithIds.put(R.id.location_switch, 35);
        sViewsWithIds.put(R.id.cl_hide_id, 36);
        sViewsWithIds.put(R.id.tv_hide_id_title, 37);
        sViewsWithIds.put(R.id.img_vip_logo, 38);
        sViewsWithIds.put(R.id.tv_hide_id_desc, 39);
        sViewsWithIds.put(R.id.hide_id_switch, 40);
        sViewsWithIds.put(R.id.cl_follow, 41);
        sViewsWithIds.put(R.id.tv_follow_title, 42);
        sViewsWithIds.put(R.id.img_vip_logo_follow, 43);
        sViewsWithIds.put(R.id.tv_follow_desc, 44);
        sViewsWithIds.put(R.id.follow_switch, 45);
        sViewsWithIds.put(R.id.cl_hide_attention, 46);
        sViewsWithIds.put(R.id.tv_hide_attention_title, 47);
        sViewsWithIds.put(R.id.tv_hide_attention_desc, 48);
        sViewsWithIds.put(R.id.hide_attention_switch, 49);
        sViewsWithIds.put(R.id.tv_authed, 50);
        sViewsWithIds.put(R.id.setting_right1, 51);
        sViewsWithIds.put(R.id.setting_right, 52);
        sViewsWithIds.put(R.id.versions, 53);
        sViewsWithIds.put(R.id.lab_right, 54);
        sViewsWithIds.put(R.id.vip_layout, 55);
        sViewsWithIds.put(R.id.layout_third_account, 56);
        sViewsWithIds.put(R.id.layout_account_type, 57);
        sViewsWithIds.put(R.id.hidden_option, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row in slot 8 is not passed to the base constructor, so only this class holds it; it
     * still receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // The rows and texts under their binding_N numbers; the base class holds them under its own
    // names, assigned in the constructor.
    private final android.widget.RelativeLayout settingRow1, settingRow2, settingRow3, settingRow4,
            settingRow5, settingRow6, settingRow7, settingRow10, settingRow11, settingRow12,
            settingRow15, settingRow16, settingRow17, settingRow18, settingRow19, settingRow20,
            settingRow21, settingRow22;
    /**
     * These three texts also get the click listener, just like the rows.
     */
    private final android.widget.TextView settingText9, settingText13, settingText14;

    /**
     * mapBindings walks the root once and returns an array of 59 slots (indices 0 to 58) that the
     * private constructor casts into typed views; the size must exceed the highest slot used by
     * ids or tags.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or a ClassCastException is thrown. Some
     * slots (35, 40, 45, 49, 4 among them) are passed twice so the base class can expose one view
     * under two names. The 0 tells ViewDataBinding there are no observable local fields.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.Switch) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (com.bravatro.hanhan.base.TitleBar) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // These assignments run after super returns, so each local field refers to the same view
        // object the base class already holds, only under a name used here.
        settingRow1 = nearRow; settingRow5 = timeRow; settingRow3 = cedarRow; settingRow10 = coastRow;
        settingRow2 = stateRow; settingRow21 = stormRow; settingRow19 = rapidRow; settingRow17 = groupRow;
        settingRow15 = alongRow; settingRow12 = afterRow; settingRow16 = peopleRow; settingRow22 = unitedRow;
        settingRow6 = fourthRow; settingRow20 = seasonRow; settingRow7 = washedRow; settingRow18 = cycloneRow;
        settingRow11 = floridaRow; settingRow4 = lastRow;
        settingText9 = labelTwo; settingText14 = labelFour; settingText13 = labelSix;
        // Clearing tags removes the markers mapBindings used to find the views, so they carry no
        // leftover tag.
        this.headerRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.settingRow1.setTag(null);
        this.settingRow5.setTag(null);
        this.settingRow3.setTag(null);
        this.settingRow10.setTag(null);
        this.settingRow2.setTag(null);
        this.settingRow21.setTag(null);
        this.settingRow19.setTag(null);
        this.settingRow17.setTag(null);
        this.settingRow15.setTag(null);
        this.settingRow12.setTag(null);
        this.settingRow16.setTag(null);
        this.settingRow22.setTag(null);
        this.settingRow6.setTag(null);
        this.settingRow20.setTag(null);
        this.settingRow7.setTag(null);
        this.settingRow18.setTag(null);
        this.settingRow11.setTag(null);
        this.settingText9.setTag(null);
        this.settingText14.setTag(null);
        this.settingText13.setTag(null);
        this.settingRow4.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // narrows it to 0x2 and schedules the first pass, which applies the still-null listener to
        // every row.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), the refresh bit; executeBindings tests 0x3, so this bit alone is
     * enough to reapply the current listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 is recognised, and its value is cast to OnClickListener, so a value of
     * the wrong type throws ClassCastException. Any other id changes nothing and returns false,
     * which tells callers the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, then sets flag 0 under the lock, notifies observers of id 17 and
     * requests a rebind; the views are not touched until executeBindings runs. Example: after
     * construction the mask is 0x2, this call makes it 0x3, and the next pass sets the listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked step means a setter that runs mid-pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the refresh bit, so either a new listener or
        // invalidateAll reapplies it; a null listener leaves the views without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerRow.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.settingRow1.setOnClickListener(clickListener);
            this.settingRow5.setOnClickListener(clickListener);
            this.settingRow3.setOnClickListener(clickListener);
            this.settingRow10.setOnClickListener(clickListener);
            this.settingRow2.setOnClickListener(clickListener);
            this.settingRow21.setOnClickListener(clickListener);
            this.settingRow19.setOnClickListener(clickListener);
            this.settingRow17.setOnClickListener(clickListener);
            this.settingRow15.setOnClickListener(clickListener);
            this.settingRow12.setOnClickListener(clickListener);
            this.settingRow16.setOnClickListener(clickListener);
            this.settingRow22.setOnClickListener(clickListener);
            this.settingRow6.setOnClickListener(clickListener);
            this.settingRow20.setOnClickListener(clickListener);
            this.settingRow7.setOnClickListener(clickListener);
            this.settingRow18.setOnClickListener(clickListener);
            this.settingRow11.setOnClickListener(clickListener);
            this.settingText9.setOnClickListener(clickListener);
            this.settingText14.setOnClickListener(clickListener);
            this.settingText13.setOnClickListener(clickListener);
            this.settingRow4.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
