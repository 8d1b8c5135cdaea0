/*
 * Formats a long gift value as a short display string; a single static method with no state.
 */
package com.bravatro.xchat_android_core.room.giftvalue.helper;

public class GiftValueFormat {

    // 一百万以下显示原值，一百万及以上以万为单位显示（xxxw 或 xxxxw），一亿及以上封顶
    public static String longToString(long value){
        if (value < 1000000){
            // 显示原来的值
            return String.valueOf(value);
        }
        else if (value >= 100000000) {
            // 最终封顶
            return "9999w+";
        }
        else {
            // Integer division drops the remainder, so 1,234,567 becomes 123 and is shown as
            // "123w".
            return value / 10000 + "w";
        }
    }

}
