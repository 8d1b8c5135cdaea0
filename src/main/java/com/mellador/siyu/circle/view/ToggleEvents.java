package com.mellador.siyu.circle.view;

import org.greenrobot.eventbus.EventBus;

import com.mellador.siyu.circle.model.ToggleEvent;

public final class ToggleEvents {
    /**
     * Wraps enabled and index in a ToggleEvent and passes it to the default EventBus.
     */
    public static void postToggle(ToggleListener listener, boolean enabled,int index) {
        EventBus.getDefault().post(new ToggleEvent(enabled,index));
    }
}
