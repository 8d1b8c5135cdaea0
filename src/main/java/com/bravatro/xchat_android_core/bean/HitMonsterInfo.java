/*
 * Serializable snapshot of a timed lottery activity: its id and rule, its warm-up, start and end
 * lottery times, its date range, a server time, a status code, and the icons, text colours and
 * link shown for it. Each field has one plain getter and setter with no checks, so the class keeps
 * no order between the times and no link between the status and them.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HitMonsterInfo implements Serializable {

    /**
     * The date and time fields are long, while activityId and status are int; an unset numeric
     * field reads 0, so 0 cannot be told apart from a value that was never supplied.
     */
    private long activityEndDate;
    private int activityId;
    private long activityStartDate;
    private long endLotteryTime;
    /**
     * lotteryNum and ruleId are strings, not numbers, so compare them with equals rather than
     * numerically.
     */
    private String lotteryNum;
    private String lotteryUrl;
    private String ruleId;
    /**
     * serverTime is only stored; nothing here compares it with the other times or derives a
     * remaining duration from it.
     */
    private long serverTime;
    private String startLotteryIcon;
    /**
     * Text colours are kept as strings exactly as set, and no parsing or format check happens
     * here.
     */
    private String startLotteryTextColor;
    private long startLotteryTime;
    private int status;
    private String warmUpIcon;
    private String warmUpTextColor;
    private long warmUpTime;

    public long getActivityEndDate() {
        return activityEndDate;
    }

    public int getActivityId() {
        return activityId;
    }

    public long getActivityStartDate() {
        return activityStartDate;
    }

    public long getEndLotteryTime() {
        return endLotteryTime;
    }

    public String getLotteryNum() {
        return lotteryNum;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getRuleId() {
        return ruleId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getStartLotteryIcon() {
        return startLotteryIcon;
    }

    public String getStartLotteryTextColor() {
        return startLotteryTextColor;
    }

    public long getStartLotteryTime() {
        return startLotteryTime;
    }

    public int getStatus() {
        return status;
    }

    public String getWarmUpIcon() {
        return warmUpIcon;
    }

    public String getWarmUpTextColor() {
        return warmUpTextColor;
    }

    public long getWarmUpTime() {
        return warmUpTime;
    }

    public void setActivityEndDate(long activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityStartDate(long activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    /**
     * The setters accept any value, including an end lottery time earlier than the start time or
     * the warm-up time.
     */
    public void setEndLotteryTime(long endLotteryTime) {
        this.endLotteryTime = endLotteryTime;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStartLotteryIcon(String startLotteryIcon) {
        this.startLotteryIcon = startLotteryIcon;
    }

    public void setStartLotteryTextColor(String startLotteryTextColor) {
        this.startLotteryTextColor = startLotteryTextColor;
    }

    public void setStartLotteryTime(long startLotteryTime) {
        this.startLotteryTime = startLotteryTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWarmUpIcon(String warmUpIcon) {
        this.warmUpIcon = warmUpIcon;
    }

    public void setWarmUpTextColor(String warmUpTextColor) {
        this.warmUpTextColor = warmUpTextColor;
    }

    public void setWarmUpTime(long warmUpTime) {
        this.warmUpTime = warmUpTime;
    }
}
