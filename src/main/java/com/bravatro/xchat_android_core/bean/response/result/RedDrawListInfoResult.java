/*
 * Binds ServiceResult's type parameter to a List of RedDrawListInfo, giving a concrete response
 * class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;

import java.util.List;

public class RedDrawListInfoResult extends ServiceResult<List<RedDrawListInfo>> {
}
