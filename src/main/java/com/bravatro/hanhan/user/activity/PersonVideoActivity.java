/*
 * Lets a user pick one short video, upload it with a thumbnail made from it as the cover, and save
 * both as a profile attachment, or delete the saved one. Control runs from a tap or the edit
 * dialog through the permission check and the picker to onActivityResult, then uploadCover,
 * onCoverUploaded, onVideoUploaded and showReviewResult. Each step starts only from the success
 * callback of the one before it, and a failure at any upload step ends in onUploadFail. These
 * steps share the path and URL fields and attachInfo, and resetData clears them together.
 * updateViewState picks the layout from the attachment's legality value, and the current
 * attachInfo is returned to the caller when the screen is left.
 */
package com.bravatro.hanhan.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityPersonVideoBinding;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_person_video)
public class PersonVideoActivity extends BaseVmActivity<ActivityPersonVideoBinding, PersonAttachVm> {

    /**
     * Local file of the picked video, set in onActivityResult and uploaded only after the cover
     * upload succeeds.
     */
    private String videoPath = "";
    /**
     * Local thumbnail file made from the picked video. It is uploaded first and deleted after a
     * successful save, or after a failure when no attachment is saved.
     */
    private String coverPath = "";
    /**
     * Remote URL of the uploaded video, passed with coverUrl to uploadAttach.
     */
    private String uploadedVideoUrl = "";
    /**
     * Set by onCoverUploaded before the video upload starts, so it is ready when uploadAttach
     * needs it.
     */
    private String coverUrl = "";
    /**
     * The saved attachment, taken from the launching Intent or from the upload response. It is
     * null when none exists, and that decides how a failure and the delete action behave.
     */
    private UserAttachInfo attachInfo;


    /**
     * First step of the upload chain: it checks the network and that a thumbnail exists, then
     * disables the add area, shows the uploading view and uploads the cover.
     */
    private void uploadCover() {
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtil.showCenteredToast(this, "网络错误，请稍后再试");
            return;
        }

        // An empty coverPath means thumbnail creation failed, so nothing is uploaded; the add area
        // has not been disabled yet at this point.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.showCenteredToast(this, "请选择视频");
            return;
        }

        ((ActivityPersonVideoBinding) mBinding).addVideoLayout.setEnabled(false);

        ((ActivityPersonVideoBinding) mBinding).uploadLayout.setVisibility(View.VISIBLE);
        ((ActivityPersonVideoBinding) mBinding).videoLayout.setVisibility(View.GONE);
        ((ActivityPersonVideoBinding) mBinding).statusView.setVisibility(View.GONE);
        ((ActivityPersonVideoBinding) mBinding).defaultAddImageView.setVisibility(View.GONE);
        ((ActivityPersonVideoBinding) mBinding).uploadingView.setVisibility(View.VISIBLE);

        // bindUntilEvent(DESTROY) disposes the upload if the screen is destroyed, so its callbacks
        // do not touch the views of a finished activity.
        FileModel.get().uploadFile(coverPath)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .subscribe((result, error) -> {
                    if (error != null) {
                        onUploadFail();
                    } else {
                        onCoverUploaded(result);
                    }
                });
    }

    @Override
    protected PersonAttachVm creatModel() {
        return PersonAttachVm.get();
    }

    private void openVideoPicker(int requestCode) {
        // When the bind-phone switch in the cached init info is on and UserHelper.checkPhoneBound
        // returns true, the picker is not opened.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserHelper.checkPhoneBound(this)) {
            return;
        }
        // Only request code 101 opens the picker; any other code does nothing.
        if (requestCode == 101) {////上传视频
            SelectionBuilder builder = MatisseBuilder.from(this).choose(MimeType.ofVideo());
            builder.countable(true);
            builder.theme(R.style.Matisse_Zhihu);
            builder.capture(false);
            builder.maxSelectable(1);
            builder.showSingleMediaType(true);
            builder.gridExpectedSize(250);
            builder.imageEngine(new com.mellador.siyu.circle.util.ImageBinder());
            builder.addFilter(new Filter() {
                @Override
                public IncapableCause filter(Context context, Item item) {
                    // item.size >> 10 divides the byte size by 1024. A 300,000,000-byte file gives
                    // 292968, which is above 256000 and is rejected. A 20000 ms clip is rejected
                    // by the 16000 ms limit. Returning null accepts the item.
                    int minSize = 256000;//单位 k
                    long minDurationLimit = 16000;//单位毫秒
                    if (item.size >> 10 > minSize || item.duration > minDurationLimit) {
                        return new IncapableCause("请选择小于16秒的视频");
                    }
                    return null;
                }
            });

            // The selection comes back to onActivityResult under this same code, 101.
            builder.forResult(101);
        }
    }

    /**
     * Clears both paths and both URLs and drops attachInfo; callers follow it with
     * updateViewState(2) to show the empty layout.
     */
    private void resetData() {
        uploadedVideoUrl = "";
        coverUrl = "";
        videoPath = "";
        coverPath = "";
        attachInfo = null;
    }

    /**
     * Removes the existing title-bar actions before adding the edit action, so repeated calls do
     * not stack buttons.
     */
    private void addEditAction() {
        ((ActivityPersonVideoBinding) mBinding).titleBar.removeAllActions();
        ((ActivityPersonVideoBinding) mBinding).titleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        ((ActivityPersonVideoBinding) mBinding).titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                showEditDialog();
            }
        });
    }

    /**
     * Asks for read and write external storage, then opens the picker with the given request code
     * from the permission callback.
     */
    private void checkStoragePermission(int requestCode) {
        checkPermission(getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail), new PermissionActivity.PermissionCallback() {
                    @Override
                    public void superPermission() {
                        PersonVideoActivity.this.openVideoPicker(requestCode);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Legality 0 and 1 both show the saved cover and the edit action, and 1 also shows the status
     * view. 2 shows the empty add layout. Any other value changes nothing.
     */
    private void updateViewState(int state) {
        if (state == 0) {
            ((ActivityPersonVideoBinding) mBinding).uploadLayout.setVisibility(View.GONE);
            ((ActivityPersonVideoBinding) mBinding).videoLayout.setVisibility(View.VISIBLE);
            ((ActivityPersonVideoBinding) mBinding).statusView.setVisibility(View.GONE);
            if (attachInfo != null) {
                String videoCover = attachInfo.getVideoCover();
                // TextUtils.isEmpty also returns true for null, so the cover loads only for a
                // non-empty URL.
                if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                    ImageLoadUtils.loadImage(this, videoCover, ((ActivityPersonVideoBinding) mBinding).coverImageView);
                }
            }
            addEditAction();

        } else if (state == 1) {
            ((ActivityPersonVideoBinding) mBinding).uploadLayout.setVisibility(View.GONE);
            ((ActivityPersonVideoBinding) mBinding).videoLayout.setVisibility(View.VISIBLE);
            ((ActivityPersonVideoBinding) mBinding).statusView.setVisibility(View.VISIBLE);
            if (attachInfo != null) {
                String videoCover = attachInfo.getVideoCover();
                if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                    ImageLoadUtils.loadImage(this, videoCover, ((ActivityPersonVideoBinding) mBinding).coverImageView);
                }
            }
            addEditAction();
        } else if (state == 2) {//未上传视频
            ((ActivityPersonVideoBinding) mBinding).uploadLayout.setVisibility(View.VISIBLE);
            ((ActivityPersonVideoBinding) mBinding).videoLayout.setVisibility(View.GONE);
            ((ActivityPersonVideoBinding) mBinding).statusView.setVisibility(View.GONE);
            ((ActivityPersonVideoBinding) mBinding).defaultAddImageView.setVisibility(View.VISIBLE);
            ((ActivityPersonVideoBinding) mBinding).uploadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Second step: it stores the cover URL and then uploads the video file. Success hands the
     * video URL to onVideoUploaded, and failure goes to onUploadFail.
     */
    public void onCoverUploaded(String coverUrl) {
        this.coverUrl = coverUrl;
        FileModel.get().uploadFile(videoPath)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .subscribe((result, error) -> {
                    if (error != null) {
                        onUploadFail();
                    } else {
                        onVideoUploaded(result);
                    }
                });
    }

    @Override
    protected void init() {
        initTitleBar("编辑视频");

        // The attachment passed by start7. When it is absent, no state is applied and the layout
        // stays as inflated.
        UserAttachInfo serializableExtra = (UserAttachInfo) getIntent().getSerializableExtra("private_video");
        this.attachInfo = serializableExtra;
        if (attachInfo != null) {
            updateViewState(attachInfo.getLegality());
        }

        // The risk warning dialog is shown each time the screen opens, with no listener.
        getDialogManager().showRiskWarningDialog((DialogManager.OkCancelDialogListener) null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked path is used, since the picker allows one item.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null && MatisseBuilder.obtainPathResult(data).size() > 0) {
                String path = MatisseBuilder.obtainPathResult(data).get(0);
                if (!TextUtils.isEmpty(path)) {
                    // An empty path keeps the previous videoPath.
                    videoPath = path;
                }

                // The thumbnail file is named with the current millisecond time. An empty result
                // leaves coverPath empty, and uploadCover then stops with a prompt.
                String thumbPath = BitmapUtil.bitmap2File(BitmapUtil.createVideoThumbnail(path,
                        MediaStore.Images.Thumbnails.MINI_KIND), String.valueOf(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(thumbPath)) {
                    coverPath = thumbPath;
                } else {
                    coverPath = "";
                }

                uploadCover();
            }
        } else if (resultCode == 32) {
            resetData();
            updateViewState(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns attachInfo under video_back_key with RESULT_OK; it can be null after a delete or
        // a reset.
        Intent intent = new Intent();
        intent.putExtra("video_back_key", attachInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Both play buttons preview the saved attachment URL; the add area starts the picker flow
        // through the permission check.
        switch (view.getId()) {
            case R.id.img_play_video:
            case R.id.img_im_play_video:
                if (attachInfo != null) {
                    String attachmentUrl = attachInfo.getAttachmentUrl();
                    if (attachmentUrl != null && !TextUtils.isEmpty(attachmentUrl)) {
                        PreviewVideoActivity.start(this, attachmentUrl);
                    }
                }
                break;
            case R.id.rl_video_add:
                checkStoragePermission(101);
                break;
        }
    }

    @Override
    protected void onLeftClickListener() {
        // Same result as onBackPressed, so the title-bar back and the system back report the same
        // data.
        Intent intent = new Intent();
        intent.putExtra("video_back_key", attachInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Re-enables the add area that uploadCover disabled. With a saved attachment, its layout is
     * restored; without one, the thumbnail is deleted and the screen returns to the empty state.
     */
    public void onUploadFail() {
        ((ActivityPersonVideoBinding) mBinding).addVideoLayout.setEnabled(true);
        ToastUtil.showCenteredToast(this, "上传失败");
        if (attachInfo != null) {
            updateViewState(attachInfo.getLegality());
        }else{
            if (!TextUtils.isEmpty(coverPath)){
                BitmapUtil.deleteFile(coverPath);
            }
            resetData();
            updateViewState(2);
        }
    }

    public void onVideoUploaded(String videoUrl) {
        uploadedVideoUrl = videoUrl;
        // Last step: saves the attachment with both URLs. doOnError and doOnSuccess do the
        // handling, and the empty consumers in subscribe keep the error from reaching RxJava's
        // global error handler.
        getViewModel().uploadAttach(1, uploadedVideoUrl, coverUrl, -1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .doOnError((Consumer<Throwable>) e -> {
                    if (e != null) {
                        onUploadFail();
                    }
                })
                .doOnSuccess(info -> {
                    showReviewResult(info);
                })
                .subscribe(info -> { }, e -> { });
    }

    /**
     * Deletes the saved attachment by id, and a null info does nothing. Success clears state and
     * shows the empty layout; failure only shows a network error tip.
     */
    private void deleteVideo(UserAttachInfo info) {
        if (info != null) {
            getViewModel().deleteAttach(info.getId(), 1)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxHelper.handleSchedulers())
                    .doOnError((Consumer<Throwable>) e -> {
                        if (e != null) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    })
                    .doOnSuccess(s -> {
                        resetData();
                        updateViewState(2);
                    })
                    .subscribe(s -> { }, e -> { });
        }
    }


    /**
     * Starts the screen for a result, passing the attachment that init reads from the
     * private_video extra.
     */
    public static void start7(Activity activity, int requestCode,
                              UserAttachInfo info) {
        Intent intent = new Intent(activity, PersonVideoActivity.class);
        intent.putExtra("private_video", info);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Success end of the chain: it re-enables the add area, shows the review notice, adopts the
     * returned attachment and its layout, and deletes the local thumbnail file. coverPath itself
     * is not cleared.
     */
    public void showReviewResult(UserAttachInfo info) {
        ((ActivityPersonVideoBinding) mBinding).addVideoLayout.setEnabled(true);

        ToastUtil.showCenteredToast(this, "资料审核中，通过后其它用户可查看");
        if (info != null) {
            this.attachInfo = info;
            updateViewState(info.getLegality());
        }

        if (!TextUtils.isEmpty(coverPath)) {
            BitmapUtil.deleteFile(coverPath);
        }
    }

    /**
     * Offers delete, which acts on the current attachInfo, and re-upload, which follows the same
     * permission and picker path as the add area. The popup has a 取消 cancel entry.
     */
    private void showEditDialog() {
        ButtonItem item = new ButtonItem("删除", () -> {
            deleteVideo(attachInfo);
        });
        item.setTextColor(getResources().getColor(R.color.color_ff0f3a));

        ButtonItem item1 = new ButtonItem("上传视频", () -> {
            checkStoragePermission(101);
        });
        List<ButtonItem> list = new ArrayList<>();
        list.add(item);
        list.add(item1);

        getDialogManager().showPopupDialogCancelable(list, "取消", false);
    }

}
