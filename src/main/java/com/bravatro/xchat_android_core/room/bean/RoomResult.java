/*
 * Fixes ServiceResult's type argument to RoomInfo in a concrete class, which keeps that argument
 * visible at runtime.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class RoomResult extends ServiceResult<RoomInfo> {
}
