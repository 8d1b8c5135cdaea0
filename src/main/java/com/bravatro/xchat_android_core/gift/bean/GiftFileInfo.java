/*
 * Serializable gift URL and file pair; Lombok @Data generates accessors, equals and hashCode.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 礼物文件信息
 */
@Data
public class GiftFileInfo implements Serializable {
    
    private String giftUrl;
    private String giftFile;
    
}
