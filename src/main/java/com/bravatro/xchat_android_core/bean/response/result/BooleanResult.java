/*
 * Binds ServiceResult's type parameter to Boolean for responses carrying a flag.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class BooleanResult extends ServiceResult<Boolean> {
}
