/*
 * A ServiceResult response type whose payload is an ExpendListInfo.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;

public class ChargeResult extends ServiceResult<ExpendListInfo> {
}
