/*
 * Static helpers for file names, for appending text to a file with Okio, and for finding cache and
 * files folders under the app's storage. Each method stands alone. getDiskCacheDir simply
 * delegates to getCacheDir, which creates its folder before returning it.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.net.rxnet.utils.CacheUtils;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

/**
 * 文件处理工具类
 */
public final class FileUtils {

    /**
     * Returns the text after the last dot, so "a.b.c" gives "c". It returns null when the name is
     * null or empty, has no dot, or ends with a dot, as in "a.".
     */
    public static String getFileExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int i = filename.lastIndexOf('.');

            if ((i > -1) && (i < (filename.length() - 1))) {
                return filename.substring(i + 1);
            }
        }

        return null;
    }

    /**
     * Worked example: "/x/y.tar.gz" is cut at the last separator to "y.tar.gz", then at the last
     * dot to "y.tar". A name with no separator, such as "y.txt", comes back unchanged, and null or
     * empty input is returned as is.
     */
    public static String getFileNameWithoutExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int i = filename.lastIndexOf("" + File.separator);
            // 只有包含路径分隔符时才截取文件名并去掉扩展名
            if ((i > -1) && (i < (filename.length()))) {
                filename = filename.substring(i + 1);
                i = filename.lastIndexOf('.');
                if ((i > -1) && (i < (filename.length()))) {
                    filename = filename.substring(0, i);
                }
            }
        }
        return filename;
    }

    public static void appendLine(File file, String text) {
        // Okio's appending sink adds to the end of the file instead of overwriting it.
        // Try-with-resources closes the sink even when the write fails, and any IOException is
        // printed and swallowed, so callers get no sign of failure. The two trailing newlines
        // leave a blank line between entries.
        try (BufferedSink sink = Okio.buffer(Okio.appendingSink(file))) {
            String text2 = text + "\n\n";
            sink.writeUtf8(text2);
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Named folder in the app's cache dir (external when mounted), created when missing. */
    public static File getCacheDir(Context context, String dirName) {
        // A null dirName is turned into an empty child name, because the File constructor would
        // throw on a null child.
        File dir = new File(CacheUtils.getCacheDirPath(context), dirName == null ? "" : dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDiskCacheDir(Context context, String dirName) {
        return getCacheDir(context, dirName);
    }

    /** File of that name in the app's files dir. */
    public static File getAppFile(Context context, String fileName) {
        // Only builds the path; the file itself is not created here.
        return new File(context.getFilesDir(), fileName);
    }
}
