/*
 * Holds one UserInfo given at construction and returns it through getUserInfo.
 */
package com.bravatro.hanhan.user.event

import com.bravatro.xchat_android_core.user.bean.UserInfo

class UserInfoWrapper(private var userInfo: UserInfo) {

    fun getUserInfo(): UserInfo {
        return userInfo
    }
}
