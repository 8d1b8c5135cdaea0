package com.bravatro.xchat_android_core.utils;

import android.content.Context;

/**
 * Glide blur with the (context, radius, sampling) form ImageLoadUtils uses; the blurring itself is
 * glide-transformations' BlurTransformation.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    public BlurTransformation(Context context, int radius, int sampling) {
        super(radius, sampling);
    }
}
