/*
 * Decides whether the box feature is hidden for the current user, using cached init data, the
 * user's level and a config flag.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class BoxSwitchHelper {

    // True when the box feature is not available to the current user.
    public static boolean isBoxDisabled() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo == null) return true;
        if (UserHelper.getLoginUserInfo() == null) return true;
        if (UserHelper.getLoginUserInfo().getUserLevelVo() == null) return true;
        if (BasicConfig.INSTANCE.isCheck()) return true;
        // Example: with the switch on and a required level of 5, a user at wealth level 4 is
        // disabled and one at level 5 is not, because the test is strictly less-than.
        return !initInfo.isOpenBoxSwitch() || UserHelper.getLoginUserInfo().getUserLevelVo().getWealthLevelSeq() < initInfo.getOpenBoxSwitchLevelNo();
    }
}
