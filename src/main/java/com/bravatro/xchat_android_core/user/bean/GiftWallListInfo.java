/*
 * Groups gift wall entries: itemVos holds the GiftWallInfo items, stored alongside giftKind and
 * giftNum, both kept as strings.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class GiftWallListInfo implements Serializable {

    private String giftKind;
    private String giftNum;
    private List<GiftWallInfo> itemVos;

    public String getGiftKind() {
        return giftKind;
    }

    public String getGiftNum() {
        return giftNum;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's contents.
     */
    public List<GiftWallInfo> getItemVos() {
        return itemVos;
    }

    public void setGiftKind(String giftKind) {
        this.giftKind = giftKind;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setItemVos(List<GiftWallInfo> itemVos) {
        this.itemVos = itemVos;
    }


}
