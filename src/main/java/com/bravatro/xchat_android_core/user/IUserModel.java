package com.bravatro.xchat_android_core.user;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.rapid;

import java.util.List;

public interface IUserModel extends IModel {
    /**
     * 更新当前登陆者的账户信息
     */
    rapid<UserInfo> updateCurrentUserInfo();

    rapid<UserInfo> requestUpdateUserInfo(UserInfo info);

    rapid<UserInfo> getUserInfo(long uid, boolean isCache);

    UserInfo getCacheUserInfoByUid(long uid, boolean isCache);

    /**
     * Marked Nullable, so callers must check the result before use.
     */
    @Nullable
    UserInfo getCacheUserInfoByUid(long uid);
    /**
     * May return null, so check it before use.
     */
    @Nullable
    UserInfo getCacheLoginUserInfo();

    /**
     * Here uids are Strings, while the single-user lookups take a long.
     */
    rapid<List<UserInfo>> loadUserInfoByUids(List<String> uids);

    /**
     * 请求完整的建账信息
     */
    void requestCompleteUserInfo(UserInfo userInfo, String registerIp, String deviceName, String deviceUuid,String defUser);

    rapid<String> getShareCode();

    rapid<String> setPayPwd(String newPwd);

    /**
     * Takes the old password as well as the new one, unlike setPayPwd.
     */
    rapid<String> resetPayPwd(String oldPwd, String newPwd);

    /**
     * This call and the next return the raw ServiceResult instead of only its data.
     */
    rapid<ServiceResult<String>> requestAddPhoto(String imgUrl);

    rapid<ServiceResult<String>> requestDeletePhoto(long photoId);

    rapid<UserInfo> requestUserInfo(long uid);
}
