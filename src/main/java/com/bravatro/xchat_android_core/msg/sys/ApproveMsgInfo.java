package com.bravatro.xchat_android_core.msg.sys;

import lombok.Data;

/**
 * <p> 审批类通知设计bean </p>
 */
@Data
public class ApproveMsgInfo {
    /**
     * 审批状态
     */
    private int status;
    /**
     * 当前的审批人UID
     */
    private String approverUid;
    /**
     * 当前的审批人昵称
     */
    private String approverNick;



}
