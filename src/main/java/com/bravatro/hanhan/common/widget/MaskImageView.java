/*
 * ImageView that marks itself with shadeColor while pressed, in one of two ways chosen by
 * ignoreAlpha. Either a ColorMatrixColorFilter is applied to the background or the image (chosen
 * by maskLevel), or shadeColor is painted over the canvas before or after the image. The matrix is
 * rebuilt from shadeColor when attributes are read and in setShadeColor. drawableStateChanged
 * invalidates, so onDraw rechecks the pressed state on every press and release.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bravatro.hanhan.R;

/**
 * ImageView that shows a colored mask while it is pressed.
 */
public class MaskImageView extends ImageView {
    /**
     * true：按下时给图片或背景设置颜色滤镜
     * false：直接在画布上绘制遮罩颜色
     */
    private boolean ignoreAlpha = true;
    /**
     * 按下时显示遮罩
     */
    private boolean showMaskOnClick = true;

    /**
     * 设置遮盖罩颜色
     */
    private int shadeColor = 0x00FFFFFF;

    /**
     * 遮罩级别
     * 1：遮盖背景
     * 2：遮盖前景——图片(默认)
     */
    private int maskLevel = 2;
    /**
     * Reused for every rebuild; colorFilter caches the filter made from its current values.
     */
    ColorMatrix colorMatrix = new ColorMatrix();
    ColorFilter colorFilter;

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        readAttributes(attr);
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by position in R.styleable.MaskImageView; missing attributes keep the
        // field defaults.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.MaskImageView);

        ignoreAlpha = a.getBoolean(0, ignoreAlpha);
        showMaskOnClick = a.getBoolean(1, showMaskOnClick);
        shadeColor = a.getColor(2, shadeColor);
        maskLevel = a.getInt(3, maskLevel);

        // Example: shadeColor 0x80000000 gives alphaFactor ≈ 0.502, alpha ≈ 0.427 and contrast ≈
        // 0.659. Each color channel becomes 0.659 × channel plus 0.427 × the shade channel, which
        // is 0 for black, so the image darkens.
        float alphaFactor = ((float) Color.alpha(shadeColor)) / 255;
        float alpha = alphaFactor - (1 - alphaFactor) * 0.15f;
        float contrast = (1 - alpha) * 1.15f;
        float[] matrix = {
                contrast, 0, 0, 0, alpha * Color.red(shadeColor),
                0, contrast, 0, 0, alpha * Color.green(shadeColor),
                0, 0, contrast, 0, alpha * Color.blue(shadeColor),
                0, 0, 0, 1, 0};
        setColorMatrix(matrix);
        a.recycle();
    }

    private void setColorMatrix(float[] matrix) {
        colorMatrix.set(matrix);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    private void setDrawableColorFilter(ColorFilter colorFilter) {
        // maskLevel values other than 1 and 2 apply no filter.
        if (maskLevel == 1) {
            if (getBackground() != null) {
                // mutate keeps the filter from reaching other views that share this drawable's
                // state.
                getBackground().mutate();
                getBackground().setColorFilter(colorFilter);
                getBackground().invalidateSelf();
            }
        } else if (maskLevel == 2) {
            if (getDrawable() != null) {
                getDrawable().mutate();
                getDrawable().setColorFilter(colorFilter);
                getDrawable().invalidateSelf();
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    public int getMaskLevel() {
        return maskLevel;
    }

    public int getShadeColor() {
        return shadeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ignoreAlpha) {
            if (showMaskOnClick && isPressed()) {
                // The filter is set or cleared on every draw before super, so releasing the press
                // removes it.
                setDrawableColorFilter(colorFilter);
            } else {
                setDrawableColorFilter(null);
            }
            super.onDraw(canvas);
        } else {
            // Clears any filter left from when ignoreAlpha was true.
            setDrawableColorFilter(null);
            // Level 1 paints the color first so the image covers it; other levels paint it over
            // the image. drawColor fills the whole clip, transparent areas included.
            if (maskLevel == 1) {
                if (showMaskOnClick && isPressed()) {
                    canvas.drawColor(shadeColor);
                }
                super.onDraw(canvas);
            } else {
                super.onDraw(canvas);
                if (showMaskOnClick && isPressed()) {
                    canvas.drawColor(shadeColor);
                }
            }
        }
    }

    public void setIsIgnoreAlpha(boolean ignoreAlpha) {
        this.ignoreAlpha = ignoreAlpha;
        invalidate();
    }

    public void setIsShowMaskOnClick(boolean show) {
        showMaskOnClick = show;
        invalidate();
    }

    public void setMaskLevel(int maskLevel) {
        // Only chooses where the filter goes; the matrix is not rebuilt.
        this.maskLevel = maskLevel;
        invalidate();
    }

    public void setShadeColor(int shadeColor) {
        this.shadeColor = shadeColor;
        float alphaFactor = ((float) Color.alpha(shadeColor)) / 255;
        float alpha = alphaFactor - (1 - alphaFactor) * 0.15f;
        float contrast = (1 - alpha) * 1.15f;
        float[] matrix = {
                contrast, 0, 0, 0, alpha * Color.red(shadeColor),
                0, contrast, 0, 0, alpha * Color.green(shadeColor),
                0, 0, contrast, 0, alpha * Color.blue(shadeColor),
                0, 0, 0, 1, 0};
        setColorMatrix(matrix);
        invalidate();
    }
}
