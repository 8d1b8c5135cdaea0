package com.bravatro.hanhan.utils;

public class CurrencyUtil {

    /**
     * Currency 5 is red diamonds; every other currency is gold beans.
     */
    public static String getCurrencyName(int currency) {
        return currency == 5 ? "红钻" : "金豆";
    }
}
