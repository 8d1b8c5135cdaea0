/*
 * Activity base that binds the layout named by its LayoutId annotation and offers a picture flow.
 * A popup lets the user take a photo after a camera permission check or choose one from the
 * gallery; both are cropped by the TakePhoto library into a file with a timestamped name. On
 * takeSuccess the compressed image is uploaded while a progress dialog shows. The result goes to
 * onUpload or onUploadFail, which notify an optional listener or show a toast, and both dismiss
 * the dialog.
 */
package com.bravatro.hanhan.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p> 一个执行拍照的Activity封装 </p>
 */

public abstract class BaseBindingTakePhotoActivity<V extends ViewDataBinding> extends TakePhotoActivity implements View.OnClickListener {

    public V mBinding;

    private static final String CAMERA_PREFIX = "picture_";
    private OnUploadListener onUploadListener;

    /**
     * Runs once the camera permission is granted and starts the capture.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            takePhoto();
        }
    };

    /**
     * 检查权限并拍照
     */
    private void checkPermissionAndStartCamera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        checkPermission(checkPermissionListener, R.string.ask_camera, permissions);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The name is picture_ followed by the current millisecond count and .jpg, so each capture
        // gets its own file.
        String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File mTmpFile = FileUtils2.getFile(BaseBindingTakePhotoActivity.this, fileName);
        // Creates any missing parent folders so the capture has somewhere to write.
        if (!mTmpFile.getParentFile().exists()) {
            mTmpFile.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(mTmpFile);
        CompressConfig config = new CompressConfig.Builder().create();
        // Compression is enabled with a second argument of false here, while the gallery path
        // passes true.
        getTakePhoto().onEnableCompress(config, false);
        //自带裁剪
        CropOptions options = new CropOptions.Builder()
                .setWithOwnCrop(true)
                .create();
        // Captures and then crops with the library's own crop screen, writing the result to
        // imageUri.
        getTakePhoto()
                .onPickFromCaptureWithCrop(imageUri, options);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                this.getClass().getAnnotation(LayoutId.class).value());
        init();
    }

    @Override
    public void onClick(View view) {
    }
    /**
     * 初始化Activity
     */
    protected abstract void init();


    /**
     * 上传成功
     */
    public void onUpload(String url) {
        // The listener is optional; the progress dialog is dismissed whether or not one is set.
        if (onUploadListener != null) {
            onUploadListener.onUploadSuccess(url);
        }
        getDialogManager().dismissDialog();
    }

    /**
     * 上传失败
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    /**
     * 显示选择图片的对话框
     */
    protected void showTakePhotoOperationDialog() {
        // Both items are shown together with a cancel entry. The album item repeats the file setup
        // of takePhoto, but it skips the permission check and picks from the gallery.
        ButtonItem takePhotoItem = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());

        ButtonItem choiceAlbum = new ButtonItem("本地相册", () -> {

            // 文件路径
            String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
            File mTmpFile = FileUtils2.getFile(BaseBindingTakePhotoActivity.this, fileName);
            if (!mTmpFile.getParentFile().exists()) {
                mTmpFile.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(mTmpFile);
            CompressConfig config = new CompressConfig.Builder().create();
            getTakePhoto().onEnableCompress(config, true);
            //自带裁剪
            CropOptions options = new CropOptions.Builder()
                    .setWithOwnCrop(true)
                    .create();
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, options);
        });

        List<ButtonItem> buttons = new ArrayList<>();
        buttons.add(takePhotoItem);
        buttons.add(choiceAlbum);

        getDialogManager().showPopupDialogCancelable(buttons, "取消", false);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);

    }

    @Override
    @SuppressLint("CheckResult")
    public void takeSuccess(TResult result) {
        // onUpload or onUploadFail dismisses the progress dialog shown here.
        getDialogManager().showProgressDialogWithText(BaseBindingTakePhotoActivity.this, "请稍后");
        // bindToLifecycle ties the upload stream to this activity's lifecycle, so the result
        // callback is cut off once that lifecycle ends.
        FileModel.get()
                .uploadFile(result.getImage().getCompressPath())
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    // A non-null throwable means failure; otherwise s is the uploaded file's URL,
                    // which is passed on to onUpload.
                    if (throwable != null) {
                        onUploadFail();
                    } else {
                        onUpload(s);
                    }
                });
    }

    /**
     * Receives the URL of a successful upload; failures are not reported through it.
     */
    public interface OnUploadListener {
        void onUploadSuccess(String url);
    }
}
