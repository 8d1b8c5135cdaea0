/*
 * Serializable holder for one avatar string, with Lombok @Data generating its accessors.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UerIconResult implements Serializable {

    private String avatar;


}
