package com.bravatro.xchat_android_core.family.bean.response.moneyManagement;

import java.util.List;

import lombok.Data;

/**
 * One month of currency records: the month (epoch ms), its income and cost, and its items.
 */
@Data
public class MonthlyRecord {
    private long month;
    private String moneyName;
    private double income;
    private double cost;
    private List<RecordItem> list;

    @Data
    public static class RecordItem {
        private long uid;
        private String avatar;
        private String title;
        private String source;
        private double amount;
        private long time;
        private int type;
    }
}
