package com.bravatro.hanhan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final String SHARE_FILE_NAME = "share_image.png";

    /**
     * Draws the view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to the share file ({@link #getSharePath()}) and returns its path;
     * null when the bitmap is null or the file can't be written.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), SHARE_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Path of the image last written by {@link #saveBitmap(Bitmap, Context)}.
     */
    public static String getSharePath() {
        return new File(BasicConfig.INSTANCE.getAppContext().getCacheDir(), SHARE_FILE_NAME).getAbsolutePath();
    }
}
