package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;

/**
 * <p> 获取七鱼的未读消息数量
 */
public class QiYuUnReadCountEvent extends BaseBusEvent<Integer> {

}
