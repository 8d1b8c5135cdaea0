/*
 * Static shortcuts that read the logged-in user's cached info, its uid and the current audio
 * room's id and owner uid from their singleton managers. The room lookups return 0 when no room
 * info is held.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class UserUtils {
    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    public static UserInfo getUserInfo() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    /**
     * 获取用户Id
     *
     * @return 用户Id
     */
    public static long getUserUid() {
        return AuthModel.get().getCurrentUid();
    }

    /**
     * 获取房间号
     *
     * @return 房间号，不在房间时为0
     */
    public static long getCurrentRoomId() {
        // A null mCurrentRoomInfo means no room is entered. The singleton is fetched again on the
        // next line rather than held in a local.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
    }

    /**
     * 获取房主uid
     *
     * @return 房主uid，不在房间时为0
     */
    public static long getCurrentRoomUid() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }
}
