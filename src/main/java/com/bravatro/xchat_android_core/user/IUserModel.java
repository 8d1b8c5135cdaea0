/*
 * Contract for user-profile operations: refreshing and updating the logged-in user's info,
 * fetching one user with or without cache, and batch loading by a list of uids. It also covers
 * completing a new account, the share code, the payment password and photo management. Most calls
 * return Singles; the cache lookups return directly and may give null.
 */
package com.bravatro.xchat_android_core.user;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

public interface IUserModel extends IModel {
    /**
     * 更新当前登陆者的账户信息
     */
    Single<UserInfo> updateCurrentUserInfo();

    Single<UserInfo> requestUpdateUserInfo(UserInfo info);

    Single<UserInfo> getUserInfo(long uid, boolean isCache);

    /**
     * This overload adds an isCache flag to the cached lookup by uid.
     */
    UserInfo getCacheUserInfoByUid(long uid, boolean isCache);

    @Nullable
    UserInfo getCacheUserInfoByUid(long uid);
    @Nullable
    UserInfo getCacheLoginUserInfo();

    Single<List<UserInfo>> loadUserInfoByUids(List<String> uids);

    /**
     * 请求完整的建账信息
     */
    void requestCompleteUserInfo(UserInfo userInfo, String registerIp, String deviceName, String deviceUuid,String defUser);

    Single<String> getShareCode();

    Single<String> setPayPwd(String newPwd);

    Single<String> resetPayPwd(String oldPwd, String newPwd);

    Single<ServiceResult<String>> requestAddPhoto(String imgUrl);

    Single<ServiceResult<String>> requestDeletePhoto(long photoId);

    Single<UserInfo> requestUserInfo(long uid);
}
