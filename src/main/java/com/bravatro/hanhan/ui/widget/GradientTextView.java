/*
 * Paints a text view's glyphs with a three-colour horizontal gradient that sweeps across the text
 * in an endless one-second loop. Each layout rebuilds the gradient for the current width and
 * starts the animator if it is not already running. Every frame stores an offset in mDx and
 * invalidates, and onDraw shifts the gradient by that offset; the animator is cancelled on detach.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    private ValueAnimator mValueAnimator;
    private float mDx;

    public GradientTextView(Context context) {
        super(context);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = getPaint();
    }

    private void cancel() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    private void start() {
        // Skips restarting on later layout passes, so the sweep range keeps the width measured
        // when the animator started.
        if (mValueAnimator != null && mValueAnimator.isStarted()) {
            return;
        }

        // Sweeps from 0 to twice the width, e.g. 0 to 400 px each second for a 200 px view.
        mValueAnimator = ValueAnimator.ofFloat(0, getMeasuredWidth() * 2);
        mValueAnimator.setDuration(1000);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.addUpdateListener(animation -> {
            mDx = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        mValueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is drawn only after onLayout has created the gradient and matrix.
        if (mGradientMatrix != null && mLinearGradient != null) {
            mGradientMatrix.setTranslate(mDx, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient spans from minus the width to 0; shifting it by mDx moves it across, e.g.
        // at mDx 200 in a 200 px view it covers the text exactly.
        mLinearGradient = new LinearGradient(-getMeasuredWidth(), 0, 0, 0,
                new int[]{0xFF2FFFE9, 0xFFFF28F7, 0xFFCBC2FF},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        mPaint.setShader(mLinearGradient);
        mGradientMatrix = new Matrix();
        start();
    }
}
