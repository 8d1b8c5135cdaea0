/*
 * Wraps either an error string or an ExchangerInfo result in one event type, passing each to the
 * matching BaseDataEvent constructor.
 */
package com.bravatro.xchat_android_core.withdraw.event;

import com.bravatro.xchat_android_core.base.BaseDataEvent;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;

public class ExchangeInfoEvent extends BaseDataEvent<ExchangerInfo> {
    public ExchangeInfoEvent(String error) {
        super(error);
    }

    public ExchangeInfoEvent(ExchangerInfo data) {
        super(data);
    }
}
