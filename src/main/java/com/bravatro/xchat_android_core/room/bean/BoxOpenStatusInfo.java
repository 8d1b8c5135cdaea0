/*
 * Describes whether a box is open and its start and end times. The times stay as strings that this
 * class never parses, and nothing here ties the opening flag to them.
 */
package com.bravatro.xchat_android_core.room.bean;

public class BoxOpenStatusInfo {

    private String endTime;
    private boolean opening;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOpening() {
        return opening;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
