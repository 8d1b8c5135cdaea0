/*
 * Static bitmap helpers for saving, sizing and thumbnailing images, sharing no state. bitmap2File
 * writes a PNG into a public pictures folder. decodeSampledBitmapFromResource reads only bounds
 * first, then uses calculateInSampleSize to decode a reduced copy. createVideoThumbnail grabs a
 * frame and scales it by thumbnail kind, and getBitmapSize reports displayed dimensions using the
 * EXIF orientation.
 */
package com.netease.nim.uikit.common.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.bravatro.xchat_android_library.common.log.core.Logger;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class BitmapUtil {

    /**
     * savePath is used as a bare file name, not a path: ".png" is appended and the file goes in
     * the "bibi" subfolder of the shared Pictures directory. Returns the absolute path, or null
     * when the bitmap is null or any step throws.
     */
    public static String bitmap2File(Bitmap bitmap, String savePath) {
        try{
            if (bitmap != null) {
                File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File appDir = new File(publicDirectory, "bibi");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                String fileName = savePath + ".png";
                File file = new File(appDir, fileName);
                // An existing file with the same name is reused and overwritten by the stream
                // below.
                if (!file.exists())
                    file.createNewFile();
                // try-with-resources closes the stream even if compress throws; PNG is lossless,
                // so the quality 100 has no effect.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
                return file.getAbsolutePath();
            }else{
                LogUtils.e("BitmapUtil", "bitmap2File return as bitmap is null");
            }
        }catch(Exception e){
            LogUtils.e("BitmapUtil", "bitmap2File e = " + e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * Returns a power of two for BitmapFactory.Options.inSampleSize, using outWidth and outHeight
     * from a bounds-only decode. If the image already fits within the requested size, it stays 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqwidth, int reqheight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int insample = 1;
        // Example: 4000x3000 toward 500x500 halves to 2000x1500. 1500/1 and 1500/2 stay at least
        // 500 but 1500/4 does not, so 4 is returned and the decode is 1000x750, no smaller than
        // requested on either side.
        if (width > reqwidth || height > reqheight) {
            height = height / 2;
            width = width / 2;

            while (true) {
                if (height / insample < reqheight || width / insample < reqwidth)
                    break;
                insample *= 2;
            }
        }
        return insample;
    }

    /**
     * Returns a frame near the start of a local file or network URL, or null if the source cannot
     * be read or yields no frame. bmpType picks the scaling: MINI_KIND caps the longer side at
     * 512, MICRO_KIND center-crops to 96x96, and any other value keeps the frame's size.
     */
    public static Bitmap createVideoThumbnail(String filePath, int bmpType) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        boolean isExeception = false;

        Bitmap bitmap = null;
        try {
            // Remote schemes go through the header-taking overload, here with an empty header map.
            if (filePath.startsWith("http://")
                    || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                Map<String, String> headers = new Hashtable<String, String>();
                retriever.setDataSource(filePath, headers);
            } else {
                retriever.setDataSource(filePath);
            }
            // Time 0 with OPTION_CLOSEST_SYNC takes the sync frame nearest the start of the video.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            isExeception = true;
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            isExeception = true;
        } finally {
            // release runs on every path; a failure there is only logged, because the frame, if
            // any, was already extracted.
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        if (isExeception || bitmap == null) {
            return null;
        }
        if (bmpType == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // Example: a 1920x1080 frame scales by 512/1920 to 512x288, keeping the aspect ratio;
            // frames whose longer side is within 512 are left as is.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (bmpType == MediaStore.Video.Thumbnails.MICRO_KIND) {
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the crop is made, so only
            // the returned bitmap may be used afterwards.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Decodes a resource in two passes so that a large image is not decoded at full size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resID, int reqwidth, int reqheight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只得到图片的大小
        BitmapFactory.decodeResource(res, resID, options);
        // The first pass returns no bitmap but fills outWidth and outHeight, which the sample size
        // is computed from.
        options.inSampleSize = calculateInSampleSize(options, reqwidth, reqheight);
        options.inJustDecodeBounds = false;
        // Disables density scaling, so the result is reduced only by the sample size and not
        // resized again for the screen density.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resID, options);
        return bitmap;
    }

    /**
     * Removes the path only if it is an existing regular file; directories are left alone. Any
     * exception, including one from a null path, is swallowed, so callers get no signal of
     * failure.
     */
    public static void deleteFile(String saveFilePath) {
        try {
            File file = new File(saveFilePath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns {width, height} as the image would be shown, reading only the bounds and the EXIF
     * orientation tag without decoding pixels.
     */
    public static int[] getBitmapSize(String localPath) {
        int[] size = new int[2];
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, opts);
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        // If EXIF cannot be read, orientation stays normal and the raw bounds are returned.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(localPath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i("BitmapUtil getBitmapSize orientation = " + orientation + " outWidth = " + opts.outWidth + " outHeight = " + opts.outHeight);
        // when tagged as rotated by 90 or 270 degrees, width and height are swapped
        size[0] = bitmapWidth;
        size[1] = bitmapHeight;
        // Example: a 4000x3000 file tagged ROTATE_90 is reported as 3000x4000; ROTATE_180 and the
        // flip tags keep the raw order.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            size[0] = bitmapHeight;
            size[1] = bitmapWidth;
        }
        return size;
    }
}
