/*
 * Decodes from a file path and forwards the options, so BitmapDecoder can measure the image and
 * then sample it.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal object FileBitmapDecoder : BitmapDecoder<String>() {

    override fun decodeWithOptions(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, ops)
    }
}
