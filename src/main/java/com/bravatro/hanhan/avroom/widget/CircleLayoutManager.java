/*
 * Places pages of a ViewPagerLayoutManager on a circle by applying trigonometry to radius and each
 * item's ratio, with transformMode choosing which axis gets the cosine term and which gets the
 * sine term. Interval, distance ratio and both remove offsets are read from plain fields, and
 * transformItem leaves views unchanged.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;

public class CircleLayoutManager extends ViewPagerLayoutManager {
    private int radius = CircleLayoutConstants.unsetValue;
    private int transformMode;
    private int visibleAngle;
    private int direction;
    private float maxScale;
    private float nearFactor;
    private float sensitivity;

    @Override
    protected int computeOffset(View view, float ratio) {
        double curPosOffset;
        // E.g. radius 100 and ratio 30 give sin 60° ≈ 0.866, so mode 10 gives −13 after
        // truncation, mode 11 gives 13 and the default gives cos 60° × 100 = 50.
        switch (transformMode) {
            case 10:
                curPosOffset = radius * Math.sin(Math.toRadians(90 - ratio)) - radius;
                break;
            case 11:
                curPosOffset = radius - (radius * Math.sin(Math.toRadians(90 - ratio)));
                break;
            default:
                curPosOffset = radius * Math.cos(Math.toRadians(90 - ratio));
                break;
        }
        return (int) curPosOffset;
    }

    @Override
    protected void setUp() {
        // an unset radius falls back to the item size
        radius = radius == CircleLayoutConstants.unsetValue ? itemSize : radius;
    }

    @Override
    protected float getDistanceRatio() {
        // Sensitivity 0 returns Float.MAX_VALUE instead of dividing by zero, which truncates
        // CenterSnapHelper's fling page count to 0. Otherwise the result is the reciprocal, so 0.5
        // gives 2.
        if (sensitivity == 0) {
            return Float.MAX_VALUE;
        } else {
            return 1 / sensitivity;
        }
    }

    @Override
    protected float minRemoveOffset() {
        return nearFactor;
    }

    @Override
    protected float computeRatio(View view, float translateX) {
        float result;
        // E.g. direction 4 with translateX 180 gives (540 − 180) / 72 = 5. Direction 5 mirrors
        // this, and any other value measures |translateX| from 360.
        if (direction == 4) {
            result = (540 - translateX) / 72;
        } else if (direction == 5) {
            result = (translateX - 540) / 72;
        } else {
            result = (360 - Math.abs(translateX)) / 72;
        }
        return result;
    }

    @Override
    protected int computeTranslation(View view, float ratio) {
        double curTranslation;
        switch (transformMode) {
            case 10:
            case 11:
                curTranslation = radius * Math.cos(Math.toRadians(90 - ratio));
                break;
            case 12:
                curTranslation = radius * Math.sin(Math.toRadians(90 - ratio)) - radius;
                break;
            default:
                curTranslation = radius - radius * Math.sin(Math.toRadians(90 - ratio));
                break;
        }
        return (int) curTranslation;
    }

    @Override
    protected float computeInterval() {
        return visibleAngle;
    }

    @Override
    protected float maxRemoveOffset() {
        return maxScale;
    }

    @Override
    protected void transformItem(View view, float ratio) {

    }

    public static class CircleLayoutConstants {
        private static int unsetValue = Integer.MIN_VALUE;
    }
}
