/*
 * Constant key names for entries in a system message's params map.
 */
package com.bravatro.xchat_android_core.msg.sys;

/**
 * <p> 参数预留key值 </p>
 */
public class ErbanSysMsgParamKey {

    public static final String ACTION_TYPE="actionType";
    public static final String INVITE_ID ="inviteId";
    public static final String FAMILY_ID ="familyId";

}
