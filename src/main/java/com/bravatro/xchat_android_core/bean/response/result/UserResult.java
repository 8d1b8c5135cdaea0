/*
 * Binds ServiceResult's type parameter to a single UserInfo payload.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class UserResult extends ServiceResult<UserInfo> {

}
