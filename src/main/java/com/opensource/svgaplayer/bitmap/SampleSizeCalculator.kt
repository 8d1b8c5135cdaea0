/*
 * Picks the largest power-of-two sample size at which the decoded image stays at least the
 * requested size in both dimensions.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.BitmapFactory

/**
 * BitmapDecoder 的工具类，对图片的采样大小进行计算。
 *
 */
internal object SampleSizeCalculator {

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {

        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (reqHeight <= 0 || reqWidth <= 0) {
            return inSampleSize
        }

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // For example, a 4000x3000 image with a 1000x750 request has halves of 2000x1500. The
            // loop passes at 1 and 2 and stops at 4, so the method returns 4 and the decoded image
            // is 1000x750.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
