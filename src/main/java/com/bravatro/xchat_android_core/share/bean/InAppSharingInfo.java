/*
 * Serializable sharing payload with a generic info value, title, avatar, action name and routing
 * value and type; Lombok @Data generates the accessors.
 */
package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InAppSharingInfo<T> implements Serializable {
    private T info;

    private String title;

    private String avatar;

    private String actionName;

    private String routerValue;

    private int routerType;
}
