/*
 * Shows an image scaled uniformly so that its width fills the view's width, anchored at the
 * top-left corner, so any excess height is cut off at the bottom. Every constructor switches to
 * matrix scaling. The matrix is recomputed both on a size change and on a new drawable, since
 * either one changes the ratio.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTopCrop();
    }

    @Override
    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        applyTopCrop();
    }

    /**
     * Does nothing unless the scale type is still MATRIX, so a caller who sets another scale type
     * turns the top crop off.
     */
    private void applyTopCrop() {
        if (ScaleType.MATRIX == getScaleType()) {
            if (getDrawable() == null) return;
            Matrix matrix = getImageMatrix();
            // Example: a view 1080 wide and a drawable 540 wide give a scale of 2.0, so a 540x1200
            // image draws at 1080x2400. Before layout getWidth is 0, which gives a scale of 0
            // until onSizeChanged runs again.
            float scale = (float) getWidth() / (float) getDrawable().getIntrinsicWidth();
            // Pivot (0,0) keeps the image's top-left corner fixed, so scaling only pushes content
            // right and down.
            matrix.setScale(scale, scale, 0, 0);
            setImageMatrix(matrix);
        }

    }


}
