/*
 * Serializable uid-and-avatar result; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StartMatchResult implements Serializable {

    /**
     * uid : 10003
     */

    private long uid;
    private String avatar;


}
