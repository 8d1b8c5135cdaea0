package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A page of a group's weekly bill with the week's and the total amount.
 */
@Data
public class TeamTransactionInfo implements Serializable {
    private double weekAmount;
    private double totalAmount;
    private List<TeamTransactionRecordInfo> weekRecords;
}
