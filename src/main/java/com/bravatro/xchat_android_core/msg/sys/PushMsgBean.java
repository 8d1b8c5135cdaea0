/*
 * Serializable push payload with title, text, page and routing fields, plan id, system flag and
 * picture.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 推送消息
 */
@Data
public class PushMsgBean implements Serializable {

    private String title;
    private String msg;
    private int pageType;//页面类型
    private int routerType;//路由类型
    /**
     * Unlike the system message beans, which keep it as an int, this routerValue is a String.
     */
    private String routerValue;//路由值
    private long planId;
    private boolean system;
    private String pic;
}
