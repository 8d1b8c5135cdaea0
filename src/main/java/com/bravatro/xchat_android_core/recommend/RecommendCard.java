/*
 * Serializable holder for one card in a backpack listing; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.recommend;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendCard implements Serializable {
    private String cardName;
    private int    count;
    private long   validStartTime,validEndTime;
    private long   useStartTime,useEndTime;
    private int    status;
    private int    days;
}
