/*
 * Binds ServiceResult's type parameter to ShareRedBagInfo, giving a concrete response class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ShareRedBagInfo;

public class ShareRedPacketResult extends ServiceResult<ShareRedBagInfo> {
}
