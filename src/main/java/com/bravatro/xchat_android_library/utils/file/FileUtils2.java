package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * App files: pictures in the app's external files dir (files dir when there is none), temporary
 * and cache files in its cache dir.
 */
public class FileUtils2 {

    public static File getFile(Context context, String fileName) {
        File base = context.getExternalFilesDir(null);
        return new File(base == null ? context.getFilesDir() : base, fileName);
    }

    public static File getTempFile(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    public static File getCacheFile(Context context, String fileName) {
        return getTempFile(context, fileName);
    }

    /** Whole text of the file at path; "" when it is missing or unreadable. */
    public static String readFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /** Creates the file and its missing folders; false when it cannot. */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Writes the bitmap as JPEG (quality 100); false on failure. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        createFile(path);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
