/*
 * Binds ServiceResult's type parameter to a List of UserInfo, giving a concrete response class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class UserListResult extends ServiceResult<List<UserInfo>> {
}
