/*
 * Two aliases onto FileUtils2: temp files go in the app's cache dir, and bitmaps are written as
 * quality-100 JPEG, giving false on failure.
 */
package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class JXFileUtils {

    public static File getTempFile(Context context, String fileName) {
        return FileUtils2.getTempFile(context, fileName);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        return FileUtils2.saveBitmap(bitmap, path);
    }
}
