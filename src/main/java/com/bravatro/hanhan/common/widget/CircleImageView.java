/*
 * ShapeableImageView drawn in the circle shape defined by R.style.image_circle, which init applies
 * after every constructor. A border color maps onto the Material stroke color.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bravatro.hanhan.R;

public class CircleImageView extends ShapeableImageView {

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Built from a style resource with no overlay (0). Because it runs after super, it
        // replaces any shape appearance given in XML.
        setShapeAppearanceModel(ShapeAppearanceModel.builder(getContext(), R.style.image_circle, 0).build());
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setBorderColor(int color) {
        // A single-color ColorStateList keeps the stroke the same in every state. The stroke only
        // shows with a nonzero stroke width.
        setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setBorderWidth(int width) {
        getBackground();
    }

    public void setBorderWidthRes(int dimensionResId) {
    }
}
