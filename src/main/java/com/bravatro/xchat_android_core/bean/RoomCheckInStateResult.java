/*
 * Lombok data holder for the two room check-in flags.
 */
package com.bravatro.xchat_android_core.bean;

import lombok.Data;

@Data
public class RoomCheckInStateResult {
    /**
     * Lombok accessors become isShowPunch()/setShowPunch() and isPunch()/setPunch().
     */
    private boolean isShowPunch;

    private boolean isPunch;
}
