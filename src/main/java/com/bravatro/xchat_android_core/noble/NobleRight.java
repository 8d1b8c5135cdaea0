/*
 * Records, for one level, which privileges are granted as boolean flags; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.noble;

import java.io.Serializable;

import lombok.Data;

/**
 * 某一贵族等级拥有的特权
 */
@Data
public class NobleRight implements Serializable {
    /** 贵族等级 */
    private int level;
    private boolean enterNotice;
    private boolean micDecorate;
    private boolean micHalo;
    private boolean chatBubble;
    private boolean openEffect;
    private boolean userMedal;
    private boolean roomMedal;
    private boolean screenMedal;
}
