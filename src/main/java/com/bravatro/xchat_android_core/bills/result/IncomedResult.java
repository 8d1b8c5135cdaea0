/*
 * A ServiceResult response type whose payload is an IncomeListInfo.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;

public class IncomedResult extends ServiceResult<IncomeListInfo> {
}
