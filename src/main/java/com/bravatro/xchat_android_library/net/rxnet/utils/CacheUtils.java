/*
 * Chooses where the app's cache files live, preferring external storage when it is usable.
 */
package com.bravatro.xchat_android_library.net.rxnet.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {
    public CacheUtils() {
    }

    public static String getCacheDirPath(Context context) {
        File cacheDir = context.getCacheDir();

        File externalDir = context.getExternalCacheDir();
        // The external cache is used only when it exists and the storage state is "mounted";
        // otherwise the internal cache directory is returned.
        return externalDir == null ? cacheDir.getAbsolutePath() : (isExternalStorageMounted() ? externalDir.getAbsolutePath() : cacheDir.getAbsolutePath());
    }

    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
