/*
 * Binds ServiceResult's type parameter to a List of ActionDialogInfo, giving a concrete response
 * class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

public class ActionDialogResult extends ServiceResult<List<ActionDialogInfo>> {
}
