// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: a TextView whose
// setSolid(color) fills its rounded background with a solid colour.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 4);
    }

    /** Sets the solid background colour. */
    public SuperTextView setSolid(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }
}
