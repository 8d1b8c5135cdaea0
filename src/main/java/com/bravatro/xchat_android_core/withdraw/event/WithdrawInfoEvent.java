/*
 * Wraps either an error string or a WithdrawInfo result in one event type, passing each to the
 * matching BaseDataEvent constructor.
 */
package com.bravatro.xchat_android_core.withdraw.event;

import com.bravatro.xchat_android_core.base.BaseDataEvent;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;

public class WithdrawInfoEvent extends BaseDataEvent<WithdrawInfo> {

    public WithdrawInfoEvent(String error) {
        super(error);
    }

    public WithdrawInfoEvent(WithdrawInfo data) {
        super(data);
    }
}
