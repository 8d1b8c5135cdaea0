/*
 * Binds ServiceResult's type parameter to TicketInfo, the same payload type as RegisterResult.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class TicketResult extends ServiceResult<TicketInfo> {

}
