/*
 * Event holding a result as unparsed JSON text, set by the constructor.
 */
package com.bravatro.xchat_android_core.home;

import lombok.Data;

/**
 * 打怪兽结果消息
 */
@Data
public class HitMonsterResultEvent {
    private String json;

    public HitMonsterResultEvent(String json) {
        this.json = json;
    }
}
