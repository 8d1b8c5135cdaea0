/*
 * Opens an image source for a caller and reports the outcome through a static TakePhotoCallback. A
 * caller uses one start overload, which stores the callback and launches this activity with an
 * OPERATION_TYPE extra. onCreate picks the gallery, the camera after a permission check, or
 * multi-select, each with own-crop options. The TakePhoto base class then calls takeSuccess,
 * takeFail or takeCancel, which forward to the callback and finish. onDestroy clears the callback,
 * so one callback serves one launch.
 */
package com.bravatro.hanhan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.xchat_android_library.utils.file.FileHelper;

import java.io.File;

/**
 * 访问系统图库获取图片保存到指定路径，支持裁剪功能。
 * 功能说明：访问 相册/拍照 获取图片。
 */
public class ErbanTakePhotoActivity extends TakePhotoActivity {
    /**
     * Static so the launcher can hand it over before the instance exists; a second launch before
     * the first ends replaces it.
     */
    private static TakePhotoCallback callback;
    /**
     * Camera capture starts from this hook, which checkPermission invokes, rather than directly
     * from onCreate.
     */
    PermissionActivity.PermissionCallback permissionCallback = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            takePhoto();
        }
    };
    /**
     * Checks the camera permission, then takes a photo.
     */
    private void checkPermissionAndStartCamera() {
        checkPermission(permissionCallback,R.string.ask_camera,
                new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Pick from gallery.
     *
     */
    private void pickFromGallery() {
        // The millisecond timestamp in the name keeps each call's output file distinct; missing
        // parent folders are created before the URI is built from the file.
        File file = FileHelper.getFile(this, "picture_" + System.currentTimeMillis()+".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config=new CompressConfig.Builder().create();
        // Compression is enabled with the default config; the flag passed is true here and for
        // multi-select but false for camera capture.
        getTakePhoto().onEnableCompress(config,true);
        CropOptions options=new CropOptions.Builder()
                .setWithOwnCrop(true)
                .create();
        getTakePhoto().onPickFromGalleryWithCrop(imageUri,options);
    }

    /**
     * Take a photo.
     *
     */
    private void takePhoto() {
        File file = FileHelper.getFile(this, "picture_" + System.currentTimeMillis()+".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config=new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config,false);
        CropOptions options=new CropOptions.Builder()
                .setWithOwnCrop(true)
                .create();
        getTakePhoto().onPickFromCaptureWithCrop(imageUri,options);
    }

    /**
     * 多图选择
     */
    private void pickMultiple(int limit) {
        File file = FileHelper.getFile(this, "picture_" + System.currentTimeMillis()+".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config=new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config,true);
        CropOptions options=new CropOptions.Builder()
                .setWithOwnCrop(true)
                .create();
        getTakePhoto().onPickMultipleWithCrop(limit,options);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras default to 1, so an intent without OPERATION_TYPE opens the gallery; a type
        // other than 1, 2 or 3 starts nothing.
        int operationType = getIntent().getIntExtra("OPERATION_TYPE", 1);
        int selectLimit = getIntent().getIntExtra("MULTIPLE_SELECT_PHOTO_LIMIT", 1);
        if (operationType == 1) {
            pickFromGallery();
        } else if (operationType == 2) {
            checkPermissionAndStartCamera();
        } else if (operationType == 3) {
            // Neither start overload sets type 3; the limit extra is read only for this case.
            pickMultiple(selectLimit);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the static reference means a later result cannot reach a callback from an
        // earlier launch.
        callback = null;
        super.onDestroy();
    }

    @Override
    public void takeCancel() {
        // Each result method forwards only when a callback is set and finishes either way.
        if (callback != null) {
            callback.takeCancel();
        }
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (callback != null) {
            callback.takeFail(result, msg);
        }
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        if (callback != null) {
            callback.takeSuccess(result);
        }
        finish();
    }

    public interface TakePhotoCallback {
        void takeCancel();

        void takeFail(TResult result, String msg);

        void takeSuccess(TResult result);
    }


    /**
     * start album
     */
    public static void start(Activity activity, TakePhotoCallback callback) {
        // The overload is chosen at compile time: an argument typed as Activity picks this album
        // overload, while one typed only as Context picks the camera overload below.
        Bundle bundle = new Bundle();
        bundle.putInt("OPERATION_TYPE", 1);
        launch(activity, bundle, callback);
    }

    /**
     * start camera
     */
    public static void start(Context context, TakePhotoCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putInt("OPERATION_TYPE", 2);
        launch(context, bundle, callback);
    }

    /**
     * The callback is stored before startActivity so it is in place when the new instance delivers
     * its result.
     */
    private static void launch(Context context, Bundle bundle, TakePhotoCallback callback) {
        ErbanTakePhotoActivity.callback = callback;
        Intent intent = new Intent(context, ErbanTakePhotoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
