package com.bravatro.xchat_android_library.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Lenient number parsing (null, blank or malformed text gives 0) and display formatting.
 */
public class NumberUtils {

    public static long toLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long parseLong(String text) {
        return toLong(text);
    }

    public static long parse(String text) {
        return toLong(text);
    }

    /** User id from an IM account, 0 when the account is not numeric. */
    public static long toUid(String account) {
        return toLong(account);
    }

    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInteger(String text) {
        return toInt(text);
    }

    public static Integer toInteger(String text) {
        return toInt(text);
    }

    public static Integer parseNumber(String text) {
        return toInt(text);
    }

    public static double parseDouble(String text) {
        if (text == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** At most two decimals, no trailing zeros: 12 gives "12", 12.345 gives "12.35". */
    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    /** Always two decimals: 12 gives "12.00". */
    public static String formatDouble(double value) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Numeric text re-formatted as format(double) does; other text unchanged. */
    public static String formatString(String text) {
        try {
            return format(Double.parseDouble(text.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return text;
        }
    }

    /** Counts up to 9999 as they are, larger ones in units of 10000 with one decimal and "W". */
    public static String formatCount(long count) {
        if (count <= 9999) {
            return String.valueOf(Math.max(count, 0));
        }
        return format(Math.round(count / 1000d) / 10d) + "W";
    }
}
