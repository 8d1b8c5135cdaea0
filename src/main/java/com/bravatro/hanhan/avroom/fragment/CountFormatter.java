/*
 * Formats counts for display: below 10000 as plain digits, otherwise divided by 10000, rounded
 * half up to one decimal and suffixed with W.
 */
package com.bravatro.hanhan.avroom.fragment;

import java.math.BigDecimal;

/**
 * 数字格式化工具
 */
public class CountFormatter {

    // 格式化超过万的数字，如123456，会转化成12.3W
    public static String formatCount(long countNum) {
        String num;
        if (countNum >= 10000) {
            double f = countNum / 10000.0;
            // The rounded double is printed as is, so exactly 10000 gives "1.0W" rather than "1W".
            num = String.valueOf(new BigDecimal(f).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "W";
        } else {
            num = String.valueOf(countNum);
        }
        return num;
    }
}
