/*
 * Process-wide holder for the link info used to open the app, reached through get().
 */
package com.bravatro.xchat_android_core.linked;

import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;

/**
 * 保存打开应用的链接信息, 用一次后清掉
 */
public class LinkedModel {
    private static final LinkedModel INSTANCE = new LinkedModel();
    /**
     * Stays null until it is set; nothing in this class clears it, so callers clear it with
     * setLinkedInfo(null).
     */
    private LinkedInfo linkedInfo;

    public static LinkedModel get() {
        return INSTANCE;
    }

    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }

    public void setLinkedInfo(LinkedInfo linkedInfo) {
        this.linkedInfo = linkedInfo;
    }
}
