/*
 * A ServiceResult response type whose payload is a RedBagListInfo.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.RedBagListInfo;

public class RedBagResult extends ServiceResult<RedBagListInfo> {
}
