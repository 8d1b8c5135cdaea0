/*
 * Serializable location record whose accessors, equals and hashCode are generated by Lombok's
 * @Data.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MomentLocationInfo implements Serializable {
    private String location;//位置名称
    private double latitude;//纬度
    private double longitude;//经度
}
