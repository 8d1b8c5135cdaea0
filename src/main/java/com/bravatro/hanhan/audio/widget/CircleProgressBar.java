/*
 * Draws a circular progress arc for values 0 to 100 inside the largest square centred in the
 * padded view area. setProgress stores the value and invalidates the view. onDraw turns the value
 * into a sweep angle, and onMeasure recomputes the square bounds the arc is drawn in.
 */
package com.bravatro.hanhan.audio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

public class CircleProgressBar extends View {

    private int progress;

    private Context context;

    private Paint paint;

    private RectF bounds;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(@NonNull Context context) {
        this.context = context;
        paint = new Paint();
        bounds = new RectF();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // A 1.5 dp stroke with round caps, anti-aliased, in a fixed colour taken from resources.
        paint.setStrokeWidth(DisplayUtils.dip2px(this.context, 1.5f));
        paint.setColor(getResources().getColor(R.color.color_FF5C9D));
        progress = 0;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc starts at 275 degrees, just clockwise of the top, and sweeps progress * 360 /
        // 100 degrees in integer maths: 50 gives 180 and 33 gives 118. Values outside 0 to 100 are
        // not clamped.
        canvas.drawArc(bounds, 275, progress * 360 / 100, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100 by 60 pixel view with no padding gives diameter 60, left 20 and top 0, so
        // the bounds become (20, 0, 80, 60).
        final int diameter = Math.min(width, height);
        final int pl = getPaddingLeft() + (width - diameter) / 2;
        final int pt = getPaddingTop() + (height - diameter) / 2;

        bounds = new RectF(pl, pt, pl + diameter, pt + diameter);
    }

    /**
     * Set the progress to a specific value
     */
    public void setProgress(int i) {
        progress = i;
        invalidate();
    }
}
