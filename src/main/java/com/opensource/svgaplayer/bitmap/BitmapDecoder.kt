/*
 * Decodes a bitmap in RGB_565, sampling it down when both requested sizes are positive and
 * otherwise decoding at full size. Subclasses supply only the raw decode call.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder<in T> {

    abstract fun decodeWithOptions(data: T, options: BitmapFactory.Options): Bitmap?

    fun decode(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {

        val isCompress = reqWidth > 0 && reqHeight > 0

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = isCompress
            inPreferredConfig = Bitmap.Config.RGB_565
        }

        val bitmap = decodeWithOptions(data, options)

        // When bounds-only mode was set, the first call returns no pixels and only fills outWidth
        // and outHeight for the sample-size step.
        if (!options.inJustDecodeBounds) {
            return bitmap
        }

        options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return decodeWithOptions(data, options)
    }
}
