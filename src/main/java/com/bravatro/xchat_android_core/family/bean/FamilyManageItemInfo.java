package com.bravatro.xchat_android_core.family.bean;

import lombok.Data;

/**
 * An entry of the family management menu: id, icon resource and name.
 */
@Data
public class FamilyManageItemInfo {
    private int id;
    private int img;
    private String name;
}
