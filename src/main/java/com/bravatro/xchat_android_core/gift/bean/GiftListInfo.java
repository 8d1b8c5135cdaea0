/*
 * Serializable Lombok data holder pairing a list of gifts with a version string.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftListInfo implements Serializable {

    private List<GiftInfo> gift;
    private String giftVersion;

}
