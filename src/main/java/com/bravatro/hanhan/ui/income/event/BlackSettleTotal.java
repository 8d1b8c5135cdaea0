/*
 * Holds a single RMB total, which BlackBeanSettleFragment receives through RxBus and shows in its
 * list header.
 */
package com.bravatro.hanhan.ui.income.event;

public class BlackSettleTotal {
    private double totalRmb;

    public BlackSettleTotal(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public double getTotalRmb() {
        return totalRmb;
    }

    public void setTotalRmb(double totalRmb) {
        this.totalRmb = totalRmb;
    }
}
