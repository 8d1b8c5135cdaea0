/*
 * Lays pages out on a circle with the same trigonometry and field-driven settings as
 * CircleLayoutManager, and also scales each item whose ratio lies within the visible angle. The
 * scale is computed from view.getRotation(), so it depends on the view's current rotation, not
 * only on the ratio. The clockwise flag together with transformMode picks which of two rotation
 * formulas applies. maxRemoveOffset returns withFactor, so maxScale is used only for scaling.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;

public class CircleScaleLayoutManager extends ViewPagerLayoutManager {
    private int transformMode;
    private int visibleAngle;
    private int radius = CircleScaleConstants.unsetValue;
    private int direction;
    private float maxScale;
    private float nearFactor;
    private float sensitivity;
    private float withFactor;
    private boolean clockwise;

    @Override
    protected int computeOffset(View view, float ratio) {
        double curPosOffset;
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
        radius = radius == CircleScaleConstants.unsetValue ? itemSize : radius;
    }

    @Override
    protected float getDistanceRatio() {
        if (sensitivity == 0) {
            return Float.MAX_VALUE;
        } else {
            return 1 / sensitivity;
        }
    }

    @Override
    protected void transformItem(View view, float ratio) {
        // Items whose ratio lies outside the open range (−visibleAngle, visibleAngle) keep scale
        // 1. When visibleAngle is 0 that range is empty, so k, which would divide by zero, is
        // never computed.
        float scale = 1;
        float k;
        // Mode 10 has no case and falls to default. Modes 11 and 12 use the same two formulas as
        // default, but with the clockwise branches swapped.
        switch (transformMode) {
            
            case 11:
            case 12:
                if (clockwise) {
                    if (ratio < visibleAngle && ratio > -visibleAngle) {
                        // Scale is linear in deltaRatio: it equals maxScale at 0 and falls by
                        // (maxScale − 1) for each visibleAngle of deltaRatio. E.g. with maxScale
                        // 1.2, visibleAngle 90 and rotation 30, this branch gives v = 60,
                        // deltaRatio 30 and scale ≈ 1.13. The 360-based branch gives v = 240,
                        // deltaRatio 150 and scale ≈ 0.87.
                        k = (maxScale - 1) / -visibleAngle;
                        float v = Math.abs(view.getRotation() - visibleAngle);
                        float deltaRatio = Math.abs(v - visibleAngle);
                        scale = k * deltaRatio + maxScale;
                    }
                } else {
                    if (ratio < visibleAngle && ratio > -visibleAngle) {
                        k = (maxScale - 1) / -visibleAngle;
                        float v = Math.abs(360 - view.getRotation() - visibleAngle);
                        float deltaRatio = Math.abs(v - visibleAngle);
                        scale = k * deltaRatio + maxScale;
                    }
                }
                break;
            default:
                if (clockwise) {
                    if (ratio < visibleAngle && ratio > -visibleAngle) {
                        k = (maxScale - 1) / -visibleAngle;
                        float v = Math.abs(360 - view.getRotation() - visibleAngle);
                        float deltaRatio = Math.abs(v - visibleAngle);
                        scale = k * deltaRatio + maxScale;
                    }
                } else {
                    if (ratio < visibleAngle && ratio > -visibleAngle) {
                        k = (maxScale - 1) / -visibleAngle;
                        float v = Math.abs(view.getRotation() - visibleAngle);
                        float deltaRatio = Math.abs(v - visibleAngle);
                        scale = k * deltaRatio + maxScale;
                    }
                }
                break;
        }

        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    protected float minRemoveOffset() {
        return nearFactor;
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
    protected float computeRatio(View view, float translationX) {
        float result;
        // Same mapping as CircleLayoutManager: e.g. direction 5 with translationX 612 gives (612 −
        // 540) / 72 = 1.
        if (direction == 4) {
            result = (540 - translationX) / 72;
        } else if (direction == 5) {
            result = (translationX - 540) / 72;
        } else {
            result = (360 - Math.abs(translationX)) / 72;
        }
        return result;
    }

    @Override
    protected float maxRemoveOffset() {
        return withFactor;
    }

    public static class CircleScaleConstants {
        private static int unsetValue = Integer.MIN_VALUE;
    }
}
