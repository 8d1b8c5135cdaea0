/*
 * Binds ServiceResult's type parameter to Boolean, the same payload type as BooleanResult.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class VersionsResult extends ServiceResult<Boolean>{
}
