/*
 * Binds ServiceResult's type parameter to WalletInfo, giving a concrete response class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

public class WalletInfoResult extends ServiceResult<WalletInfo> {
}
