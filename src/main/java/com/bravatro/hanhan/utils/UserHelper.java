/*
 * Static lookups for the current room owner, the logged-in uid and the cached login profile, plus
 * checks on certification and phone binding that read the cached login user.
 */
package com.bravatro.hanhan.utils;

import android.app.Activity;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class UserHelper {

    /**
     * 房主Uid
     */
    public static long getRoomOwnerUid() {
        // With no current room, the owner uid is reported as 0.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }



    /**
     * 当前用户的uid
     */
    public static long getCurrentUid2() {
        return AuthModel.get().getCurrentUid();
    }

    public static UserInfo getLoginUserInfo(){
        return UserModel.get().getCacheLoginUserInfo();
    }

    public static boolean isCertified() {
        // A user missing from the cache counts as not certified.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null){
            return false;
        }
        return userInfo.isCertified();
    }

    /**
     * Returns true only when the cached user has no bound phone, after showing a dialog whose OK
     * opens the binding screen. A missing cached user or an already bound phone returns false with
     * no dialog.
     */
    public static boolean checkPhoneBound(Activity activity) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null){
            return false;
        }
        if (!userInfo.isBindPhone()) {
            // The dialog manager is taken from BaseMvpActivity or else BaseActivity, so the
            // activity must be one of these two types for the cast to succeed.
            DialogManager dialogManager = activity instanceof BaseMvpActivity
                    ? ((BaseMvpActivity<?, ?>) activity).getDialogManager() : ((BaseActivity) activity).getDialogManager();
            dialogManager.showOkCancelDialog(
                    activity.getString(R.string.tip_bind_phone),
                    "绑定手机", activity.getString(R.string.cancel), new BindPhoneDialogListener(activity));
            return true;
        }
        return false;
    }
}
