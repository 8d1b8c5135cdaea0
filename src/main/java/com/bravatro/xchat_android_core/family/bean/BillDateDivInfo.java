package com.bravatro.xchat_android_core.family.bean;

import lombok.Data;

/**
 * Month header row of the family currency bill: the month and its expenditure and income.
 */
@Data
public class BillDateDivInfo {
    private String date;
    private String moneyName;
    private double income;
    private double expend;
}
