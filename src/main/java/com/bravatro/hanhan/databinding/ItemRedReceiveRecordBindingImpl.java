/*
 * Binds one ReceiveRecordListBean onto a row: avatar, a name line built from the sender nick and a
 * string resource, time, amount and a luckiest marker. setReceiveRecord sets bit 0x1 and
 * invalidateAll sets 0x2. Both fall inside mask 0x3, so every view in the row is rewritten
 * together on any change. A null record leaves the locals at their defaults: null avatar and nick,
 * amount 0, time 0 and luckiest false.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemRedReceiveRecordBindingImpl extends ItemRedReceiveRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no untagged views, every slot in the bindings array is a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView luckiestView;

    public ItemRedReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. Slot 0 is the root, slot 1 the avatar passed to the superclass,
        // and slots 2–5 are text views kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            );
        // Each tag was needed only to locate its view during mapping, so it is cleared afterwards.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[4];
        this.amountView.setTag(null);
        this.luckiestView = (android.widget.TextView) bindings[5];
        this.luckiestView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is part of mask 0x3, so the first pass binds
                // the whole row.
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
        // 64 matches the id setReceiveRecord passes to notifyPropertyChanged. Any other id returns
        // false.
        if (64 == variableId) {
            setReceiveRecord((com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiveRecord(@Nullable com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean receiveRecord) {
        this.mReceiveRecord = receiveRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass tracks zero local fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a receive record set during binding queued for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean receiveRecord = mReceiveRecord;
        // These defaults stay in place when the record is null and are then bound as they are.
        int receiveRecordReceiveAmount = 0;
        java.lang.String receiveRecordAvatar = null;
        boolean receiveRecordLuckiest = false;
        long receiveRecordCreateTime = 0;
        java.lang.String receiveRecordSenderNick = null;
        java.lang.String stringReceiveRecordSenderNickWhoSendRedReceiveRecordSenderNick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (receiveRecord != null) {
                    // read receiveRecord.receiveAmount
                    receiveRecordReceiveAmount = receiveRecord.getReceiveAmount();
                    // read receiveRecord.luckiest
                    receiveRecordLuckiest = receiveRecord.isLuckiest();
                    // read receiveRecord.avatar
                    receiveRecordAvatar = receiveRecord.getAvatar();
                    // read receiveRecord.createTime
                    receiveRecordCreateTime = receiveRecord.getCreateTime();
                    // read receiveRecord.senderNick
                    receiveRecordSenderNick = receiveRecord.getSenderNick();
                }


                // read receiveRecord.senderNick + @string/who_send_red
                stringReceiveRecordSenderNickWhoSendRedReceiveRecordSenderNick = (receiveRecordSenderNick) + (this.nameView.getResources().getString(R.string.who_send_red));


        }

        // nameView shows the sender nick followed by the who_send_red resource string, which is
        // read from nameView's resources on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, receiveRecordAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringReceiveRecordSenderNickWhoSendRedReceiveRecordSenderNick);
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setTime(this.timeView, receiveRecordCreateTime);
            // The amount is passed as the raw int from the record, and setRedReceiverGem decides
            // how to render it.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setRedReceiverGem(this.amountView, receiveRecordReceiveAmount);
            // luckiestView receives the boolean luckiest flag through the setAvatarUrl overload
            // that takes a boolean.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.luckiestView, receiveRecordLuckiest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
