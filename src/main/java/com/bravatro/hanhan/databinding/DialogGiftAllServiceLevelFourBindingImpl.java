/*
 * Maps the level-four gift dialog's thirteen views into slots and hands them to the parent; none
 * of them carries a binding expression. The dirty-flag methods keep the usual cycle: invalidateAll
 * sets bit 0x2 and requests a rebind, hasPendingBindings reports any non-zero flag, and
 * executeBindings only clears the flags, writing nothing to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogGiftAllServiceLevelFourBindingImpl extends DialogGiftAllServiceLevelFourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All twelve child views are mapped only by id and take slots 1 to 12; the root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_close, 1);
        sViewsWithIds.put(R.id.iv_img_trailer, 2);
        sViewsWithIds.put(R.id.mUserinfo, 3);
        sViewsWithIds.put(R.id.benefactor_container, 4);
        sViewsWithIds.put(R.id.benefactor_avatar, 5);
        sViewsWithIds.put(R.id.benefactor_nick, 6);
        sViewsWithIds.put(R.id.receiver_container, 7);
        sViewsWithIds.put(R.id.receiver_avatar, 8);
        sViewsWithIds.put(R.id.receiver_nick, 9);
        sViewsWithIds.put(R.id.gift_message, 10);
        sViewsWithIds.put(R.id.tv_delay_time, 11);
        sViewsWithIds.put(R.id.tv_room_id, 12);
    }

    public DialogGiftAllServiceLevelFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover root slot 0 through slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogGiftAllServiceLevelFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the slot numbers above,
        // for example bindings[1] is the gift_close view passed as giftCloseButton.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Only the root has a tag to clear, because no child view is bound by expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the constructor's
        // invalidateAll leaves 0x2 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 25 is accepted; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setData((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Data) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with other threads that call
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
