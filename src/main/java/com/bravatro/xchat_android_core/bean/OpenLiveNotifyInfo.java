/*
 * Serializable pair of a message and a room uid, with only Lombok-generated getters and setters.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OpenLiveNotifyInfo implements Serializable {
    String msg;
    String roomUid;
}
