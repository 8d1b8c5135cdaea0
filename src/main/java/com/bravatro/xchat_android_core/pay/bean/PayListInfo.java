/*
 * Describes one payment channel entry with id, name, channel, merchant and an int type; Lombok
 * @Data supplies the accessors.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 支付渠道
 */
@Data
public class PayListInfo implements Serializable {
    private String id;
    private String name;
    private String channel;
    private String merchant;
    private int type;
}
