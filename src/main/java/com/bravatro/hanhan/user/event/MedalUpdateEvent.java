package com.bravatro.hanhan.user.event;

import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;

/**
 * Carries the refreshed medal counts to the medal screen.
 */
public class MedalUpdateEvent {
    private final UserDetailMedalVo medalVo;

    public MedalUpdateEvent(UserDetailMedalVo medalVo) {
        this.medalVo = medalVo;
    }

    public UserDetailMedalVo getMedalVo() {
        return medalVo;
    }
}
