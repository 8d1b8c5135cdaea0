/*
 * Holds a bindable SendRecordListBean for a subclass to bind and declares no view fields; its
 * constructor only forwards the component, root and local field count to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedSendRecordBinding extends ViewDataBinding {

    /**
     * A subclass reads this field when binding and must supply the setter that changes it.
     */
    @Bindable
    protected com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean mSendRecord;

    protected ItemRedSendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
