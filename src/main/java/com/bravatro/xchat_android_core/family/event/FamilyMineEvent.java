/*
 * Family event holding a family id and a type code.
 */
package com.bravatro.xchat_android_core.family.event;

import lombok.Data;

/**
 * 家族相关的系统通知
 */
@Data
public class FamilyMineEvent {
    private String familyId;
    private int type;

    /**
     * Returns this so the calls can be chained; because this method exists, Lombok does not
     * generate its void setter.
     */
    public FamilyMineEvent setFamilyId(String familyId) {
        this.familyId = familyId;
        return this;
    }

    public FamilyMineEvent setType(int type) {
        this.type = type;
        return this;
    }
}
