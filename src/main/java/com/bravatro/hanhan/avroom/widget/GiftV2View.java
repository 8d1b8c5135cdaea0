package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Layer of the room layouts that holds the gift animations above the room content.
 */
public class GiftV2View extends FrameLayout {

    public GiftV2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
