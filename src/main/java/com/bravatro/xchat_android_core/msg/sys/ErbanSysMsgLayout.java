/*
 * Holds one system message's title, time and ordered content components.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.util.List;

import lombok.Data;

@Data
public class ErbanSysMsgLayout {
    private ErbanSysMsgComponent title;
    private ErbanSysMsgComponent time;
    private List<ErbanSysMsgComponent> contents;
}
