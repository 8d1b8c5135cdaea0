/*
 * Serializable holder of match settings whose accessors, equality and both constructors come from
 * Lombok; the all-args constructor takes the six fields in declaration order.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GameMatchInfo implements Serializable {

    private boolean byUser;
    private GameInfo gameInfo;
    private GameAttr gameArea;
    private GameAttr personCount;
    private int totalTime;
    private int countDownTime;
}
