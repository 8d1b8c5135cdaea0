// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: starts the camera (writing the given file
// through the app's FileProvider) or gallery and turns the answer into a file: a gallery pick is copied to the given file, then cropped
// (centre, to the aspect asked for) and compressed (JPEG quality lowered until under maxSize).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_CAPTURE = 1001;
    static final int PICK_FROM_GALLERY = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        start(outPutUri, null, captureIntent(outPutUri), PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery(Uri outPutUri) {
        start(outPutUri, null, new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options, captureIntent(outPutUri), PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options, new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FROM_GALLERY);
    }

    /** Only one picture is picked; it lands in a file of the app's cache. */
    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        onPickFromGalleryWithCrop(Uri.fromFile(file), options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is ignored in this stub, so no progress dialog is shown
        // while compressing. The TakePhoto library shows one when the flag is true.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_compress", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (outPutUri == null || outPutUri.getPath() == null) {
            listener.takeFail(TResult.of(null), "no output file");
            return;
        }
        File out = new File(outPutUri.getPath());
        try {
            if (requestCode == PICK_FROM_GALLERY) {
                if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(null), "no picture picked");
                    return;
                }
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
            TImage image = new TImage(out.getPath());
            if (cropOptions != null) {
                // The TakePhoto library opens a crop screen where the user frames the picture. In
                // this stub no screen opens, and the cut is made at once without any choice by the
                // user.
                crop(out, cropOptions);
                image.setCropped(true);
            }
            image.setCompressPath(compressConfig != null ? compress(out, compressConfig) : out.getPath());
            listener.takeSuccess(TResult.of(image));
        } catch (Exception e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    /** The camera writes the file through the app's FileProvider (authority: package name + ".fileprovider"): a file:// address may not leave the app. */
    private Intent captureIntent(Uri outPutUri) {
        Uri shared = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(outPutUri.getPath()));
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private void start(Uri outPutUri, CropOptions options, Intent intent, int requestCode) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private static void crop(File file, CropOptions options) throws Exception {
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null) {
            throw new IllegalStateException("not a picture: " + file);
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ax = options.getAspectX() > 0 ? options.getAspectX() : options.getOutputX();
        int ay = options.getAspectY() > 0 ? options.getAspectY() : options.getOutputY();
        int cw = w;
        int ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) {
                cw = h * ax / ay;
            } else {
                ch = w * ay / ax;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.getOutputX(), options.getOutputY(), true);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    private static String compress(File file, CompressConfig config) throws Exception {
        if (file.length() <= config.getMaxSize()) {
            return file.getPath();
        }
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null) {
            return file.getPath();
        }
        int max = config.getMaxPixel();
        if (max > 0 && Math.max(src.getWidth(), src.getHeight()) > max) {
            float scale = (float) max / Math.max(src.getWidth(), src.getHeight());
            src = Bitmap.createScaledBitmap(src, Math.max(1, (int) (src.getWidth() * scale)), Math.max(1, (int) (src.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > config.getMaxSize() && quality > 10);
        File out = new File(file.getParentFile(), "compress_" + file.getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out.getPath();
    }
}
