/*
 * Contract for local storage of saved login entries and detailed user profiles, with lookup and
 * deletion keyed by uid.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import java.util.List;

public interface IUserDbModel extends IModel {


    void saveUserLoginInfo(UserLoginBean loginBean);

    List<UserLoginBean> queryUserLoginList();

    void deleteUserLoginItem(long uid);

    void saveDetailUserInfo(UserInfo userInfo);

    UserInfo queryDetailUserInfo(long uid);
}
