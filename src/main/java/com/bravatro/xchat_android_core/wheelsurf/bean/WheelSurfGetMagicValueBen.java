/*
 * Public fields for magic duration, current and maximum value, and open time.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

public class WheelSurfGetMagicValueBen {
    public int magicDuration;
    public int curMagicValue;
    public int maxMagicValue;
    public long magicOpenTime;
}
