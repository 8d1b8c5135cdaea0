/*
 * Mutable pair of a long time value and an int level.
 */
package com.bravatro.hanhan.season.bean;

public class SeasonRecord {
    public long time;
    public int level;
    public SeasonRecord(long time, int level) {
        this.time = time;
        this.level = level;
    }
}
