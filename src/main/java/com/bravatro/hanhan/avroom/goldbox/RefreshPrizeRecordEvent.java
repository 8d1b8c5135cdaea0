package com.bravatro.hanhan.avroom.goldbox;

/**
 * RxBus event telling PrizeRecordFragment to reload the prize records.
 */
public class RefreshPrizeRecordEvent {
}
