/*
 * Public name and image fields; getLevelName is its only accessor.
 */
package com.bravatro.xchat_android_core.level.event;

public class MedalEvent {
    public String levelName;
    public String image;

    public String getLevelName() {
        return levelName;
    }
}
