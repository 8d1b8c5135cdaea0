/*
 * Text view whose text is drawn with a repeating blue-yellow-blue horizontal gradient. onDraw
 * shifts the gradient a little and schedules another draw every 150ms, so the colour band keeps
 * sweeping across the text.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewTwo extends AppCompatTextView {
    private Paint paint;
    private LinearGradient gradient;
    private Matrix matrix;
    /**
     * Stays 0 until the first size change with a nonzero width, and the gradient is built only
     * then.
     */
    private int viewWidth = 0;
    private int offset;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (matrix != null) {
            // Moves by a thirtieth of the width on each frame. For width 300, the step is 10, and
            // once the offset passes 600 it wraps to -300.
            offset += viewWidth / 30;
            if (offset > viewWidth * 2) {
                offset = -viewWidth;
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            // Schedules the next frame, which keeps the animation going for as long as the view is
            // drawn.
            postInvalidateDelayed(150);
        }
    }

    @Override
    protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only the first time a nonzero width appears; later size changes
        // keep the original span.
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth > 0) {
                paint = getPaint();
                gradient = new LinearGradient(0, 0, viewWidth, 0,
                        new int[]{0xFF0000FF, 0xFFFFFF00, 0xFF0000FF},
                        null, Shader.TileMode.REPEAT);
                paint.setShader(gradient);
                matrix = new Matrix();
            }
        }
    }

    protected TextViewTwo() {
        super(null);
    }

    public TextViewTwo(Context context) {
        super(context);
    }

    public TextViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
