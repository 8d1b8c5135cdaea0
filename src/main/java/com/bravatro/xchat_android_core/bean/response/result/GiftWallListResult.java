/*
 * Binds ServiceResult's type parameter to a List of GiftWallInfo, giving a concrete class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

import java.util.List;

public class GiftWallListResult extends ServiceResult<List<GiftWallInfo>> {
}
