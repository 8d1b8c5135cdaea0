/*
 * Stores one crit activity's status, a time point kept as a string, and two int durations, with
 * plain getters and setters and no checks; BoxActInfo.OpenBoxCritActBean repeats these four fields
 * as a separate type.
 */
package com.bravatro.xchat_android_core.room.box.bean;

public class BoxCritActInfo {

    /**
     * status : 0
     * timePoint : 00:00
     * totalTime : 0
     * alreadyStartedTime : 0
     */

    private int status;
    private String timePoint;
    private int totalTime;
    private int alreadyStartedTime;

    public int getAlreadyStartedTime() {
        return alreadyStartedTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimePoint() {
        return timePoint;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setAlreadyStartedTime(int alreadyStartedTime) {
        this.alreadyStartedTime = alreadyStartedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
