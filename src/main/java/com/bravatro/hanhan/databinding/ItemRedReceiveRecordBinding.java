/*
 * Holds the avatar view reference and a bindable ReceiveRecordListBean for a subclass to bind. It
 * declares no setter, so the concrete subclass adds setReceiveRecord and writes the remaining row
 * views itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedReceiveRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView avatarView;

    /**
     * Read by the subclass when it binds; a null value is possible and is handled there.
     */
    @Bindable
    protected com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean mReceiveRecord;

    protected ItemRedReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravatro.hanhan.common.widget.CircleImageView avatarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
