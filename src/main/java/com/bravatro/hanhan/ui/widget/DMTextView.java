/*
 * An AppCompatTextView subclass with no behaviour of its own beyond passing both constructors
 * through to the parent.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DMTextView extends AppCompatTextView {

    public DMTextView(Context context) {
        super(context);
    }

    public DMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
