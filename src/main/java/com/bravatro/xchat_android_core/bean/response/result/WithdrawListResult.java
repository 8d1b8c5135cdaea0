/*
 * Binds ServiceResult's type parameter to a List of WithdrwaListInfo, giving a concrete response
 * class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

import java.util.List;

public class WithdrawListResult extends ServiceResult<List<WithdrwaListInfo>> {
}
