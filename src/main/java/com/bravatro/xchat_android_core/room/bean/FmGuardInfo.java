/*
 * Records two independent boolean guard flags for an FM room, silver and gold. Nothing here stops
 * both flags from being true at once.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * FM 房守护信息
 */
public class FmGuardInfo implements Serializable {


    private boolean silverGuard;
    private boolean goldGuard;

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public boolean isSilverGuard() {
        return silverGuard;
    }

    public void setGoldGuard(boolean goldGuard) {
        this.goldGuard = goldGuard;
    }

    public void setSilverGuard(boolean silverGuard) {
        this.silverGuard = silverGuard;
    }
}
