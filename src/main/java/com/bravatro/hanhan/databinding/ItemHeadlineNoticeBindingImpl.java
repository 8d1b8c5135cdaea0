/*
 * Binds a headline notice row from a FunHeadlinesInfo. setFunHeadlinesInfo stores the object in
 * the superclass field and sets dirty bit 0; invalidateAll sets bit 1 instead. executeBindings
 * snapshots and clears the flags under the lock, reads the sender, recipient and gift fields,
 * formats the gift label, and pushes values to two avatars, the gift image and three text views.
 * The constructor maps thirteen slots, passes eleven views to the superclass by position and calls
 * invalidateAll so the first pass binds everything.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemHeadlineNoticeBindingImpl extends ItemHeadlineNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six decorative views with ids but no expressions take slots 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mid, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
        sViewsWithIds.put(R.id.iv_live, 9);
        sViewsWithIds.put(R.id.tv_goto, 10);
        sViewsWithIds.put(R.id.iv_head_wear, 11);
        sViewsWithIds.put(R.id.iv_recieve_head_wear, 12);
    }

    // bit 0: bound variable changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemHeadlineNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemHeadlineNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the left avatar, 6 the right avatar, 4 the gift name, 3 the information text
        // and 2 the user name; the rest fill positions for views the base does not keep.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[7], (com.bravatro.hanhan.common.widget.CircleImageView) bindings[6], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2]);
        // Clearing the tags left by mapBindings frees them for other code.
        this.civAvatarLeft.setTag(null);
        this.civAvatarRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvInformation.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind is scheduled even when no variable has been set yet.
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
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setFunHeadlinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFunHeadlinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo funHeadlinesInfo) {
        this.mFunHeadlinesInfo = funHeadlinesInfo;
        synchronized (this) {
            // OR-ing keeps a pending full rebind bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made during binding
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int funHeadlinesInfoGiftNum = 0;
        java.lang.String funHeadlinesInfoRecipientAvatar = null;
        java.lang.String formatGiftNameGiftNum = null;
        java.lang.String funHeadlinesInfoSenderAvatar = null;
        java.lang.String funHeadlinesInfoGiftPicUrl = null;
        java.lang.String funHeadlinesInfoGiftName = null;
        java.lang.String funHeadlinesInfoSenderName = null;
        com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo funHeadlinesInfo = mFunHeadlinesInfo;
        java.lang.String funHeadlinesInfoRecipientName = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null info every string stays null and the count stays 0.
            if (funHeadlinesInfo != null) {
                // read funHeadlinesInfo.giftNum
                funHeadlinesInfoGiftNum = funHeadlinesInfo.getGiftNum();
                // read funHeadlinesInfo.giftName
                funHeadlinesInfoGiftName = funHeadlinesInfo.getGiftName();
                // read funHeadlinesInfo.recipientAvatar
                funHeadlinesInfoRecipientAvatar = funHeadlinesInfo.getRecipientAvatar();
                // read funHeadlinesInfo.senderAvatar
                funHeadlinesInfoSenderAvatar = funHeadlinesInfo.getSenderAvatar();
                // read funHeadlinesInfo.giftPicUrl
                funHeadlinesInfoGiftPicUrl = funHeadlinesInfo.getGiftPicUrl();
                // read funHeadlinesInfo.senderName
                funHeadlinesInfoSenderName = funHeadlinesInfo.getSenderName();
                // read funHeadlinesInfo.recipientName
                funHeadlinesInfoRecipientName = funHeadlinesInfo.getRecipientName();
            }


            // With gift name "Rose" and count 3 the label is "Rose x3"; with a null info it
            // becomes "null x0", since %s prints null as "null". The digits follow the default
            // locale.
            formatGiftNameGiftNum = java.lang.String.format("%s x%d", funHeadlinesInfoGiftName, funHeadlinesInfoGiftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Left shows the sender and right the recipient, matching the name texts below.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.civAvatarLeft, funHeadlinesInfoSenderAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.civAvatarRight, funHeadlinesInfoRecipientAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, funHeadlinesInfoGiftPicUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, formatGiftNameGiftNum);
            // The information text shows the recipient's name, and the user-name text shows the
            // sender's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformation, funHeadlinesInfoRecipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, funHeadlinesInfoSenderName);
        }
    }
}
