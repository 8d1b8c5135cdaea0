/*
 * Shows and edits the private photo grid of the user whose id comes in the launching intent. The
 * grid is first filled from the cached UserInfo for that user. After that it is rebuilt only when
 * an EventBus UserInfo event with the same uid arrives. Grid position 0 is the add tile, and every
 * other position maps to photo index position - 1. Adding a photo asks for a permission and then
 * takes a picture with the camera or picks one from the gallery. The chosen image is compressed
 * and uploaded, and the returned value is passed to requestAddPhoto. Deleting calls
 * requestDeletePhoto. A progress dialog stays open until a success handler, a failure handler or a
 * matching user-info event dismisses it.
 */
package com.bravatro.hanhan.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserModifyPhotosActivity extends TakePhotoActivity implements UserModifyPhotosAdapter.PhotoItemClickListener {

    private GridView photoGridView;
    private UserInfo userInfo;

    private long userId;
    private UserModifyPhotosAdapter adapter;
    private TitleBar titleBar;
    /**
     * Holds the current edit state. notifyEditMode passes the inverted value to the adapter before
     * flipping this field, so the two stay equal.
     */
    private boolean isEditMode;

    /**
     * Assigned in onCreate and used as the Context when ShowPhotoActivity is opened.
     */
    private UserModifyPhotosActivity mActivity;


    /**
     * Runs after the camera permission is granted and starts the capture.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            takePhoto();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify);
        initView();
        mActivity = this;
        // The id defaults to 0 when the extra is missing. If no cached UserInfo exists, no adapter
        // is made, so the edit toggle does nothing and the grid stays empty until a matching event
        // arrives.
        userId = getIntent().getLongExtra("userId", 0);
        userInfo = UserModel.get().getCacheUserInfoByUid(userId);
        if (userInfo != null) {
            updateView();
        }
        // Registration is paired with unregister in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateView() {
        // A new adapter is built from the current photo list every time, instead of changing the
        // old one. Because of this, each user-info event redraws the whole grid.
        adapter = new UserModifyPhotosAdapter(this, userInfo.getPrivatePhoto(), this);
        photoGridView.setAdapter(adapter);
    }

    private void initView() {
        initTitleBar("相册");

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View v) {
                notifyEditMode();
            }
        });

        photoGridView = (GridView) findViewById(R.id.gridView);
        // A risk warning dialog with no listener is shown each time the view is set up.
        getDialogManager().showRiskWarningDialog((DialogManager.OkCancelDialogListener) null);

    }

    private void checkPermissionAndStartCamera() {
        checkPermission(getString(R.string.tip_open_camera_permission),
                getString(R.string.tip_open_camera_permission_fail), checkPermissionListener, Manifest.permission.CAMERA);
    }

    private void notifyEditMode() {
        if (adapter == null) {
            return;
        }
        // Example: if isEditMode is false, the adapter receives true, and the field becomes true
        // on the next line.
        adapter.setEditMode(!isEditMode);
        isEditMode = !isEditMode;
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {

        // The current time in milliseconds makes the cache file name unique for each capture.
        String fileName = "picture_" + System.currentTimeMillis() + ".jpg";
        File file = FileUtils2.getCacheFile(this, fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig compressConfig = new CompressConfig.Builder().create();
        // The limit is 512000 bytes, which is 500 × 1024. Here the second argument of
        // onEnableCompress is false, while the gallery path passes true.
        compressConfig.setMaxSize(512000);// 500kb
        getTakePhoto().onEnableCompress(compressConfig, false);
        getTakePhoto().onPickFromCapture(imageUri); //拍照
    }

    /**
     * 点击图片回调
     */
    @Override
    public void onPhotoItemClick(final int position) {
        // Position 0 is the add tile. Any other position refers to the photo at position - 1.
        if (position == 0) {
            // When the list already holds 6 photos, a toast is shown and no add dialog opens.
            if (userInfo.getPrivatePhoto() != null && userInfo.getPrivatePhoto().size() == 6) {
                toast("照片已达到最大上传数");
                return;
            }
            ButtonItem button1 = new ButtonItem("拍照上传", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    checkPermissionAndStartCamera();
                }
            });
            ButtonItem button2 = new ButtonItem("本地相册", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    checkPermission(getString(R.string.tip_open_read_storage_permission),
                            getString(R.string.tip_open_read_storage_permission_fail),
                            new PermissionActivity.PermissionCallback() {
                                @Override
                                public void superPermission() {

                                    String fileName = "picture_" + System.currentTimeMillis() + ".jpg";
                                    File file = FileUtils2.getCacheFile(UserModifyPhotosActivity.this, fileName);
                                    // Runs once read-storage permission is granted. It prepares a
                                    // cache file target in the same way the camera path does
                                    // before opening the gallery.
                                    if (file.getParentFile() != null &&  !file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    Uri imageUri = Uri.fromFile(file);
                                    CompressConfig compressConfig = new CompressConfig.Builder().create();
                                    compressConfig.setMaxSize(512000);// 500kb
                                    getTakePhoto().onEnableCompress(compressConfig, true);
                                    getTakePhoto().onPickFromGallery(imageUri);
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });

            List<ButtonItem> buttons = new ArrayList<>();
            buttons.add(button1);
            buttons.add(button2);
            // The popup lists camera first, then the gallery, followed by the "取消" cancel entry.
            getDialogManager().showPopupDialogCancelable(buttons, "取消", false);
        } else {
            try {
                // The photos are copied into an ArrayList so the list can be put into the intent
                // as an extra. Any exception, such as one from a null userInfo, is swallowed, and
                // then nothing opens.
                ArrayList<UserPhoto> list = new ArrayList<>();
                list.addAll(userInfo.getPrivatePhoto());
                Intent intent = new Intent(mActivity, ShowPhotoActivity.class);
                // Example: tapping position 3 opens the viewer at photo index 2.
                intent.putExtra("position", position - 1);
                intent.putExtra("photoList", list);
                startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 删除图片回调
     */
    @Override
    public void onPhotoDeleteClick(int position) {
        // The progress dialog opens before the position check. After a delete, it is closed by
        // onRequestDeletePhoto, by onRequestDeletePhotoFaith or by a matching user-info event.
        getDialogManager().showProgressDialogWithText(this, "请稍后");
        if (position != 0) {
            UserPhoto userPhoto = userInfo.getPrivatePhoto().get(position - 1);
            // Errors reach the UI through doOnError. The empty error consumer in subscribe keeps
            // RxJava from raising an unhandled-error exception.
            UserModel.get().requestDeletePhoto(userPhoto.getPid())
                    .doOnError(throwable -> onRequestDeletePhotoFaith(throwable.getMessage()))
                    .subscribe(success -> onRequestDeletePhoto(), throwable -> { });
        }
    }

    /**
     * Only closes the progress dialog. The grid changes when a user-info event comes in.
     */
    public void onRequestDeletePhoto() {
        getDialogManager().dismissDialog();
    }

    /**
     * Shows the "上传失败" text. It is also called when the file upload in takeSuccess fails.
     */
    public void onRequestDeletePhotoFaith(String msg) {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @SuppressLint("CheckResult")
    public void onUploadPhoto(String path) {
        // The request is bound to the activity lifecycle so it stops when the activity ends. On
        // success, a toast says the photo is under review. This success path does not close the
        // progress dialog itself.
        UserModel.get().requestAddPhoto(path)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData())
                .doOnError(throwable -> onRequestAddPhotoFaith())
                .subscribe(response -> ToastUtil.showToast("资料审核中，通过后其他用户可查看"), throwable -> { });
    }

    public void onRequestAddPhotoFaith() {
        toast("操作失败，请检查网络");
        getDialogManager().dismissDialog();
    }

    @Override
    @SuppressLint("CheckResult")
    public void takeSuccess(TResult result) {
        getDialogManager().showProgressDialogWithText(this, "请稍后");
        // The compressed image path is uploaded, and the emitted value is passed to onUploadPhoto
        // as its path.
        FileModel.get().uploadFile(result.getImage().getCompressPath())
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> onRequestDeletePhotoFaith(throwable.getMessage()))
                .subscribe(this::onUploadPhoto, throwable -> { });

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the library's failure message. No progress dialog has been opened at this point.
        toast(msg);
    }


    /**
     * 个人信息已经更新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        AbsNimLog.e( "onCurrentUserInfoUpdate");
        // Events for other users are ignored, so only the profile being edited refreshes the grid.
        if (userInfo.getUid() == userId) {
            this.userInfo = userInfo;
            updateView();
            // Closes any progress dialog still open from an add or delete.
            getDialogManager().dismissDialog();
        }
    }
}
