/*
 * Interpolates an ARGB colour one channel at a time.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins;

/**
 * 实现颜色渐变，考虑到兼容性，不使用内置的ArgbEvaluator
 */
public class ArgbEvaluatorHolder {
    /**
     * A fraction of 0 gives startValue and 1 gives endValue. Keep it within 0..1, because the
     * channels are ORed without masking. Black to white at 0.5 gives 0xFF7F7F7F, since 127.5
     * truncates to 127.
     */
    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        int currentA = (startA + (int) (fraction * (endA - startA))) << 24;
        int currentR = (startR + (int) (fraction * (endR - startR))) << 16;
        int currentG = (startG + (int) (fraction * (endG - startG))) << 8;
        int currentB = startB + (int) (fraction * (endB - startB));

        return currentA | currentR | currentG | currentB;
    }
}
