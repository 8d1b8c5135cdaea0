/*
 * Binds two click listeners to two disjoint groups of ten views each in a login layout. The
 * constructor resolves 38 views into slots: slots 0 to 10 by binding tag and slots 11 to 37 by id.
 * It hands them to the superclass in positional order, clears the tags of the tag-located views
 * and schedules a first full bind. Each setter sets its own dirty bit and requests a rebind, and
 * executeBindings takes and clears the mask under the object's lock and reapplies only the groups
 * whose bits are set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indices used in the constructor; for
        // example, R.id.cl_password is slot 16, which becomes cardPassword.
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.tv_login_hint, 12);
        sViewsWithIds.put(R.id.ll_switch_login, 13);
        sViewsWithIds.put(R.id.cl_phone, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.cl_password, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.tv_register_hint, 18);
        sViewsWithIds.put(R.id.tv_agreement_hint, 19);
        sViewsWithIds.put(R.id.ll_agreement, 20);
        sViewsWithIds.put(R.id.tv_tip_other_login, 21);
        sViewsWithIds.put(R.id.cl_third_login, 22);
        sViewsWithIds.put(R.id.iv_clear_phone, 23);
        sViewsWithIds.put(R.id.iv_eyes, 24);
        sViewsWithIds.put(R.id.iv_login_phone, 25);
        sViewsWithIds.put(R.id.iv_qq_login, 26);
        sViewsWithIds.put(R.id.iv_we_chat_login, 27);
        sViewsWithIds.put(R.id.layout_code_login_footer, 28);
        sViewsWithIds.put(R.id.layout_code_login_options, 29);
        sViewsWithIds.put(R.id.layout_password, 30);
        sViewsWithIds.put(R.id.tv_agreement, 31);
        sViewsWithIds.put(R.id.tv_code_login_hint, 32);
        sViewsWithIds.put(R.id.tv_get_code, 33);
        sViewsWithIds.put(R.id.tv_privacy, 34);
        sViewsWithIds.put(R.id.tv_switch_env, 35);
        sViewsWithIds.put(R.id.tv_switch_login, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the mask with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0 plus slots 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 have no id entry and are located by binding tag; they are exactly the ten
        // views that receive clickListener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.bravatro.hanhan.ui.widget.TopCropImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Tags are cleared on the root and on the ten tag-located views, and setRootTag then
        // records this binding on the root.
        this.ivClose.setTag(null);
        this.ivPhoneClear.setTag(null);
        this.ivWechat.setTag(null);
        this.ivQq.setTag(null);
        this.ivWeibo.setTag(null);
        this.rootLayout.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvQqLogin.setTag(null);
        this.tvWeiboLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to neither listener but lies in both masks used by executeBindings,
                // 0x3 and 0x6, so both groups of views are rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is routed here; eventListener has no id in this method and is reached through
        // setEventListener.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x4 from setEventListener, so both changes are applied in the
            // same bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEventListener(@Nullable android.view.View.OnClickListener EventListener) {
        this.eventListener = EventListener;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x6, so only the eventListener group is rebound.
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and zeroed under the lock, a setter that runs during the bind
        // sets a fresh bit and triggers another rebind, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener fields are read once into locals, so one bind uses a consistent pair even
        // if a setter changes a field meanwhile.
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener eventListener = this.eventListener;

        // Example: setClickListener then setEventListener before the bind gives 0x1 | 0x4 = 0x5.
        // Then 0x5 & 0x3 = 0x1 and 0x5 & 0x6 = 0x4, both nonzero, so both groups are updated.
        // After setClickListener alone, 0x1 & 0x6 is zero and the eventListener group is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(clickListener);
            this.ivPhoneClear.setOnClickListener(clickListener);
            this.ivWechat.setOnClickListener(clickListener);
            this.ivQq.setOnClickListener(clickListener);
            this.ivWeibo.setOnClickListener(clickListener);
            this.tvLogin.setOnClickListener(clickListener);
            this.tvRegister.setOnClickListener(clickListener);
            this.tvForgetPassword.setOnClickListener(clickListener);
            this.tvQqLogin.setOnClickListener(clickListener);
            this.tvWeiboLogin.setOnClickListener(clickListener);
        }
        // A null eventListener clears the click handler on all ten views of this group.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivClearPhone.setOnClickListener(eventListener);
            this.ivEyes.setOnClickListener(eventListener);
            this.ivLoginPhone.setOnClickListener(eventListener);
            this.ivQqLogin.setOnClickListener(eventListener);
            this.ivWeChatLogin.setOnClickListener(eventListener);
            this.tvAgreement.setOnClickListener(eventListener);
            this.tvGetCode.setOnClickListener(eventListener);
            this.tvPrivacy.setOnClickListener(eventListener);
            this.tvSwitchEnv.setOnClickListener(eventListener);
            this.tvSwitchLogin.setOnClickListener(eventListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
        flag 2 (0x4L): eventListener
    flag mapping end*/
}
