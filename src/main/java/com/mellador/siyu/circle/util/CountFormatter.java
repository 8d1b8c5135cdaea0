/*
 * Shortens counts for display: zero or negative gives "0", below 10000 gives the plain number, and
 * from 10000 on gives the count in units of ten thousand with a "W" suffix.
 */
package com.mellador.siyu.circle.util;

import java.math.BigDecimal;

public class CountFormatter {
    public static String formatCount(long count, int scale) {
        String text;
        if (count <= 0) {
            text = "0";
        } else if (count < 10000) {
            text = "" + count;
        } else {
            // Scale 0 truncates by integer division, so 15999 gives "1W"; other scales round half
            // up, so 15999 at scale 1 gives "1.6W".
            if (scale == 0) {
                text = count / 10000 + "W";
            } else {
                double total = new BigDecimal(count / 10000.0d)
                        .setScale(scale, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                text = total + "W";
            }
        }
        return text;
    }

    public static String formatViewCount(long count, int scale) {
        String text;
        if (count <= 0) {
            text = "0";
        } else if (count < 10000) {
            text = "" + count;
        } else {
            // This always rounds, so 15999 at scale 0 gives "2.0W" here, since doubleValue prints
            // with a decimal point.
            double total = new BigDecimal(count / 10000.0d)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            text = total + "W";
        }
        return "浏览数："+text;
    }
}
