/*
 * Lets the signed-in user edit their own profile. It loads the user named by the "userId" intent
 * extra, fills the avatar, birthday, nick, gender, description, voice, photo, video and
 * hobby-label rows, and sends each row tap to a picker, a dialog or a child screen. Each edit is
 * sent to the server as a partial UserInfo that carries only the current uid and the changed
 * field. Replies are drawn through initData, which is also re-run for EventBus UserInfo events
 * about the same uid. Avatars come from the camera or gallery, pass through a square UCrop crop, a
 * size check and an upload, and only then is the profile updated; a RxBus UrlWrapper event is a
 * second avatar path that marks the avatar as anime.
 */
package com.bravatro.hanhan.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.hanhan.user.MyLabelsActivity;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.hanhan.user.activity.PersonVideoActivity;
import com.bravatro.hanhan.user.event.UrlWrapper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtil;
import com.bravatro.xchat_android_library.utils.SpecialCharUtil;
import com.bravatro.xchat_android_library.utils.StringUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改用户信息
 */
public class UserInfoModifyActivity extends TakePhotoActivity implements View.OnClickListener, UserPhotoAdapter.ImageClickListener {

    /**
     * Prefix for temporary image files; the current time in milliseconds is appended, so each
     * capture or crop target gets its own name, such as picture_<millis>.jpg.
     */
    private static final String CAMERA_PREFIX = "picture_";
    private TitleBar mTitleBar;
    private CircleImageView civAvatar;
    private TextView tvBirth;
    private TextView tvNick;
    private TextView tvSex;
    private TextView tvDesc;
    private TextView tvEmptyInfo;
    private TextView tvPhotoCount;
    private RecyclerView photosRecyclerView;
    private LinearLayout llyPhoto;
    private TextView tvEmptyPhoto;
    private TextView tvPhotoVideo;
    private TextView tvLabelEmpty;
    private LabelsView labelsHobby;
    private ViewGroup layoutHobbyLabel;
    /**
     * Id of the profile on screen, read from the "userId" extra (0 if absent); it filters EventBus
     * updates and is handed to the photo editor.
     */
    private long mUserId;
    /**
     * 生日
     */
    private String birth;
    /**
     * Subscription of the first fetchUserInfo request, disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Last avatar URL applied, set both by the RxBus path and by onUpload.
     */
    private String avatar;
    /**
     * Latest UserInfo drawn; it is null until the first load succeeds, and the gender and voice
     * rows ignore taps while it is null.
     */
    private UserInfo mUserInfo;
    private LinearLayout ll_gender;
    private ImageView ivGender;
    /**
     * Voice attachment passed to MyVoiceActivity and replaced by the "attach" extra that screen
     * returns.
     */
    private UserAttachInfo mAudioAttach;
    /**
     * Cover-video attachment handed to PersonVideoActivity; null when the user has none.
     */
    private UserAttachInfo mUserAttachInfo;
    private long YEAR_18 = 567993600000L;

    /**
     * Request codes that onActivityResult branches on; NICK and DESC are sent through
     * UiHelper.openModifyInfoForResult.
     */
    public interface Method {
        /**
         * 昵称
         */
        int NICK = 3;
        /**
         * 声音
         */
        int AUDIO = 2;
        /**
         * 简介
         */
        int DESC = 4;
        /**
         * 性别
         */
        int GENDER = 5;
        /**
         * Equals the literal 6 that onClick passes to MyVoiceActivity.startForResult.
         */
        int MY_VOICE = 6;
        /**
         * Equals the literal 7 that onClick passes to PersonVideoActivity.start7.
         */
        int MY_VIDEO = 7;
    }

    private void checkPermissionAndStartCamera() {
        // Asks for CAMERA with a rationale string and a denial string; once it is granted,
        // checkPermissionListener runs takePhoto.
        checkPermission(getString(R.string.tip_open_camera_permission),
                getString(R.string.tip_open_camera_permission_fail), checkPermissionListener, Manifest.permission.CAMERA);
    }

    /**
     * Field-held callback, so the permission flow can reach takePhoto through this instance.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = UserInfoModifyActivity.this::takePhoto;

    private void fetchUserInfo() {
        // Loads the profile and draws it on the main thread. On failure only a centred toast
        // appears and the rows keep their layout defaults.
        mDisposable = UserModel.get().requestUserInfo(mUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    initData(info);
                }, throwable -> {
                    ToastUtil.showCenteredToast(UserInfoModifyActivity.this, "获取用户信息失败");
                });
    }

    private void findViews() {
        // Binds the views and routes every editable row to onClick, including the label view
        // itself, so taps on the labels behave like taps on their row.
        civAvatar = findViewById(R.id.civ_avatar);
        tvBirth = findViewById(R.id.tv_birth);
        tvNick = findViewById(R.id.tv_nick);
        tvSex = findViewById(R.id.tv_sex);
        ivGender = findViewById(R.id.iv_gender_right);
        tvDesc = findViewById(R.id.tv_desc);
        tvEmptyInfo = findViewById(R.id.tv_audio_info);

        tvPhotoCount = findViewById(R.id.tv_photo_count);
        tvEmptyPhoto = findViewById(R.id.tv_empty_photo);
        photosRecyclerView = findViewById(R.id.rv_photos);
        llyPhoto = findViewById(R.id.lly_photo);

        tvPhotoVideo = findViewById(R.id.tv_photo_video);

        tvLabelEmpty = findViewById(R.id.tv_label_empty);
        labelsHobby = findViewById(R.id.labels_hobby);

        ll_gender = findViewById(R.id.ll_gender);


        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_birth).setOnClickListener(this);
        findViewById(R.id.layout_nick).setOnClickListener(this);
        findViewById(R.id.layout_desc).setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        findViewById(R.id.layout_audio_record).setOnClickListener(this);
        findViewById(R.id.iv_my_voice).setOnClickListener(this);
        findViewById(R.id.layout_photos).setOnClickListener(this);
        findViewById(R.id.layout_video).setOnClickListener(this);

        findViewById(R.id.layout_hobby_label).setOnClickListener(this);
        labelsHobby.setOnClickListener(this);

        // Four columns, the same span count as the spacing decoration added in init.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        photosRecyclerView.setLayoutManager(manager);

    }

    private void init() {
        // Adds 8dp gaps between photo cells, then listens for UrlWrapper events on RxBus until
        // DESTROY.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(this, 4, getResources().getDimensionPixelOffset(R.dimen.dp_8));
        photosRecyclerView.addItemDecoration(decoration);

        RxBus.RxBus().toObservable(UrlWrapper.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            // Null or empty URLs are ignored, so nothing is drawn and nothing is sent.
            if (!TextUtils.isEmpty(event.getUrl())) {
                avatar = event.getUrl();
                if (!TextUtils.isEmpty(avatar)) {
                    ImageLoadUtils.loadAvatar(UserInfoModifyActivity.this, avatar, civAvatar);
                }
                // Partial object with uid, avatar and the anime flag; the local variable shadows
                // the field, which stays unchanged.
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUid(AuthModel.get().getCurrentUid());
                mUserInfo.setAvatar(avatar);
                mUserInfo.setAvatarAnime(true);
                // Errors are handled in doOnError; the empty error consumer keeps RxJava from
                // passing them to its global handler. Success only shows a review-pending toast
                // and does not re-run initData.
                UserModel.get().requestUpdateUserInfo(mUserInfo).compose(bindToLifecycle()).doOnError(throwable -> {
                    onRequestUserInfoUpdateError(throwable);
                }).subscribe(userInfo -> {
                    ToastUtil.showCenteredToast(UserInfoModifyActivity.this, "资料审核中，通过后其他用户可查看");
                }, throwable -> {});

            }
        });
    }

    final void initData(UserInfo mUserInfo) {
        // A null argument changes nothing. Otherwise the field is replaced and each row updates
        // only when its value is present, so an empty nick or description keeps the text already
        // shown.
        if (mUserInfo != null) {
            this.mUserInfo = mUserInfo;
            if (!StringUtil.isEmpty(mUserInfo.getAvatar())) {
                ImageLoadUtils.loadAvatar(this, mUserInfo.getAvatar(), civAvatar);
            }
            // A birth of 0, or one that formats as 1970-01-01, counts as unset; tvBirth then keeps
            // its old text, and the birthday picker falls back to today when that text does not
            // parse.
            if (!Objects.equals(mUserInfo.getBirth(), 0L)  &&
                    !Objects.equals(TimeUtil.getDateTimeString(mUserInfo.getBirth(), "yyyy-MM-dd"), "1970-01-01")) {
                birth = TimeUtil.getDateTimeString(mUserInfo.getBirth(), "yyyy-MM-dd");
                tvBirth.setText(birth);
            }
            if (!StringUtil.isEmpty(mUserInfo.getNick())) {
                tvNick.setText(mUserInfo.getNick());
            }
            if (!StringUtil.isEmpty(mUserInfo.getUserDesc())) {
                tvDesc.setText(mUserInfo.getUserDesc());
            }
            // Gender 1 shows male and 2 shows female; any other value leaves tvSex as it was.
            if (mUserInfo.getGender() == 1) {
                tvSex.setText("男");
            } else if (mUserInfo.getGender() == 2) {
                tvSex.setText("女");
            }
            mAudioAttach = mUserInfo.getPrivateSound();
            showVoiceState(mAudioAttach);
            showHobbyLabel(mUserInfo.getHobbyLabelList());

            List<UserPhoto> privatePhoto = mUserInfo.getPrivatePhoto();
            // A new adapter is built on every call, even for a null or empty list, with this
            // activity as its listener so photo taps reach click().
            UserPhotoAdapter photoAdapter = new UserPhotoAdapter(privatePhoto, 1);
            photoAdapter.setImageClickListener(UserInfoModifyActivity.this);

            photosRecyclerView.setAdapter(photoAdapter);
            // With photos the title carries the count, so three photos give 我的相册（3）; with none the
            // grid is hidden and the empty hint is shown.
            if (mUserInfo.getPrivatePhoto() != null && mUserInfo.getPrivatePhoto().size() > 0) {
                photosRecyclerView.setVisibility(View.VISIBLE);
                tvEmptyPhoto.setVisibility(View.GONE);
                tvPhotoCount.setText(String.format("我的相册（%s）", mUserInfo.getPrivatePhoto().size()));
            } else {
                photosRecyclerView.setVisibility(View.GONE);
                tvEmptyPhoto.setVisibility(View.VISIBLE);
                tvPhotoCount.setText("我的相册");
            }

            showVideoState(mUserInfo.getPrivateVideo());

            // The gender arrow shows only while a free gender change is still allowed; INVISIBLE
            // keeps its space in the row.
            if (this.mUserInfo != null && this.mUserInfo.isAllowUpdateGender()) {
                ivGender.setVisibility(View.VISIBLE);
            } else {
                ivGender.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void makingCartoonAvatar() {
        // Logs a statistics event, then asks the server whether the cartoon maker may be used.
        // Only a true reply opens CartoonAvatarActivity; errors show a network tip, and the chain
        // ends at DESTROY so a late reply is dropped.
        StatisticPointUtils.reportEventWithDuration("g_personal_h",
                "edit_1", "making_anime_avatars", 1, "0");
        UserModel.get().checkCartoonCanUse()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                })
                .doOnSuccess(canUse -> {
                    if (canUse) {
                        CartoonAvatarActivity.start(this);
                    }
                })
                .subscribe(canUse -> {}, throwable -> {});
    }

    final void onNeedCharge() {
        // Offers to open ChargeActivity; it is reached when a paid gender change fails with
        // BalanceNotEnoughExeption.
        getDialogManager().showOkCancelDialog("余额不足，是否充值", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(UserInfoModifyActivity.this);
            }
        });
    }

    private void requestUpdateUserInfo(UserInfo mUserInfo) {
        // Sends the update and drops both the result and any error. The birthday and gender-result
        // paths use it, so their rows change only if a UserInfo for this uid then reaches
        // onCurrentUserInfoUpdate.
        UserModel.get().requestUpdateUserInfo(mUserInfo).subscribe(userInfo -> {}, throwable -> {});
    }

    /**
     * 显示确认弹窗
     *
     * @param gender       : 点击的性别
     */
    private void showConfirmDialog(int gender, SelectGenderDialog dialog) {
        // Fetches the current user's info rather than reading mUserInfo. Picking the gender
        // already set only closes the picker. Otherwise the message says whether this is the one
        // free change or what it costs: a cost of 100 gives 此次修改将花费100金豆.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
            int userInfoGender = userInfo.getGender();
            boolean isFreeChange = userInfo.isAllowUpdateGender();
            long cost = userInfo.getUpdateUserGenderAmount();
            if (userInfoGender == gender) {
                dialog.dismiss();
            } else {
                String menu = gender == 1 ? "确认修改性别为男性吗？\n" : "确认修改性别为女性吗？\n";
                String change = isFreeChange ? "只能免费修改一次哦" : "此次修改将花费" + cost + "金豆";
                getDialogManager().showOkCancelMessageDialog(menu + change,
                        "确认", "取消", false, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                StatisticPointUtils.reportEvent("g_personal_h",
                                        "modify_the_gender", "cancel_change");
                            }

                            @Override
                            public void onOk() {
                                StatisticPointUtils.reportEvent("g_personal_h",
                                        "modify_the_gender", "confirm_change");

                                // After confirmation a gender-only update is sent. Success shows a
                                // toast and redraws from the reply; a balance error opens the
                                // charge prompt; other errors give no message.
                                UserInfo mUserInfo = new UserInfo();
                                mUserInfo.setUid(AuthModel.get().getCurrentUid());
                                mUserInfo.setGender(gender);

                                UserModel.get().requestUpdateUserInfo(mUserInfo)
                                        .compose(bindToLifecycle())
                                        .doOnSuccess(userInfoNew -> {
                                            toast("保存成功");
                                            initData(userInfoNew);
                                        }).doOnError(throwable -> {
                                    if (throwable instanceof BalanceNotEnoughExeption) { // 余额不足，弹窗提示充值
                                        onNeedCharge();
                                    }
                                }).subscribe(userInfoNew -> {}, throwable -> {});
                            }
                        });
            }
        });

    }

    /**
     * 显示爱好标签
     */
    private void showHobbyLabel(List<UserDetail.HobbyLabelListBean> mHobbyLabelBeanList) {
        // An empty or null list shows the hint and hides the labels. Otherwise the hint becomes
        // INVISIBLE rather than GONE, so it keeps its space.
        if (ListUtil.isEmpty(mHobbyLabelBeanList)) {
            tvLabelEmpty.setVisibility(View.VISIBLE);

            labelsHobby.setVisibility(View.GONE);
        } else {
            tvLabelEmpty.setVisibility(View.INVISIBLE);

            labelsHobby.setVisibility(View.VISIBLE);
            // Each label shows its bean's getName() text.
            labelsHobby.setLabels(mHobbyLabelBeanList, (view, i, beanLabel) -> beanLabel.getName());
        }

    }

    /**
     * 选择性别
     */
    private void showSelectGenderDialog() {
        // The dialog is passed to showConfirmDialog so that picking the current gender can close
        // it.
        SelectGenderDialog dialog = new SelectGenderDialog(this);
        dialog.setSelectGenderListener(new SelectGenderDialog.SelectGenderListener() {
            @Override
            public void choiceFemale() {
                showConfirmDialog(2, dialog);
            }

            @Override
            public void choiceMale() {
                showConfirmDialog(1, dialog);
            }
        });
        dialog.show();
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    /**
     * 显示视频状态
     */
    private void showVideoState(UserAttachInfo userAttachInfo) {
        // Legality 0 shows blank, 1 under review, 2 the no-video hint; any other value leaves the
        // text as it was, though the attachment is still stored for PersonVideoActivity.
        if (userAttachInfo != null) {
            this.mUserAttachInfo = userAttachInfo;
            int legality = mUserAttachInfo.getLegality();
            if (legality == 0) {
                tvPhotoVideo.setText("");
            } else if (legality == 1) {
                tvPhotoVideo.setText("审核中");
            } else if (legality == 2) {
                tvPhotoVideo.setText("暂无封面视频");
            }
        } else {
            this.mUserAttachInfo = null;
            tvPhotoVideo.setText("暂无封面视频");
        }
    }

    /**
     * 显示当前语音状态
     */
    private void showVoiceState(@Nullable UserAttachInfo audio) {
        // Null or legality 2 falls back to the default string; otherwise 0 shows blank and any
        // other value, such as 3, reads as under review.
        if (audio == null || audio.getLegality() == 2) {
            tvEmptyInfo.setText(getString(R.string.user_audio_default));
        } else {
            tvEmptyInfo.setText(audio.getLegality() == 0 ? "" : "审核中");
        }
    }

    private void takePhoto() {
        // Camera path: the photo goes to a new timestamped file, and its parent folders are made
        // first so the capture has a place to write. Compression uses the default config with the
        // flag false, while the gallery path passes true. The result comes back in takeSuccess or
        // takeFail.
        String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File file = FileUtils2.getFile(this, fileName);

        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config, false);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    /**
     * Adding from the photo grid does nothing here.
     */
    @Override
    public void addClick() {

    }

    @Override
    public void click(int position, UserPhoto userPhoto) {
        // A tap on any existing photo opens the same editor as the photos row; a null photo is
        // ignored.
        if (userPhoto != null) {
            UiHelper.openUserModifyPhotos(this, mUserId);
        }
    }

    @Override
    public void initTitleBar() {
        // Transparent bar titled 编辑 whose back arrow finishes the activity; onCreate calls this
        // before findViews.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("编辑");
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are applied only for RESULT_OK; the branches after the crop branch read extras
        // from the returned Intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && data != null) {
                //裁剪图片
                final Uri resultUri = UCrop.getOutput(data);
                // With no crop output it returns before the progress dialog is shown, so no dialog
                // is left open.
                if (resultUri == null || resultUri.getPath() == null) {
                    return;
                }
                getDialogManager().showProgressDialogWithText(UserInfoModifyActivity.this, "请稍后");
                if (!TextUtils.isEmpty(resultUri.getPath())) {
                    File fileTem = new File(resultUri.getPath());
                    // length >> 10 is the size in KiB, and more than 1024 KiB is refused. For
                    // example, 1,100,000 bytes gives 1074 and is rejected, while 1,048,576 bytes
                    // gives exactly 1024 and passes.
                    if (fileTem.exists() && fileTem.isFile() && (fileTem.length() >> 10) > 1024) {
                        onUploadCancel("头像图片大小需小于1M");
                        return;
                    }
                }
                // The uploaded URL goes to onUpload, which sends the avatar update; a failure
                // shows a toast and closes the progress dialog.
                FileModel.get().uploadFile(resultUri.getPath()).compose(bindToLifecycle()).doOnError(throwable -> {
                    onUploadFail();
                }).subscribe(url -> {
                    onUpload(url);
                }, throwable -> {});
            }
            if (requestCode == Method.NICK) {
                String nick = data.getStringExtra("contentNick");
                // The masked nick is shown at once and sent; initData later redraws the row with
                // the server's reply.
                nick = SpecialCharUtil.maskSpecialChars(nick);
                tvNick.setText(nick);
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUid(AuthModel.get().getCurrentUid());
                mUserInfo.setNick(nick);
                UserModel.get().requestUpdateUserInfo(mUserInfo).compose(bindToLifecycle()).doOnError(throwable -> {
                    onRequestUserInfoUpdateError(throwable);
                }).subscribe(userInfo -> {
                    toast("修改成功");
                    initData(userInfo);
                }, throwable -> {});
            }
            if (requestCode == Method.DESC) {
                String desc = data.getStringExtra("content");
                if (!TextUtils.isEmpty(desc)) {
                    // Line breaks are removed so the description stays on one line; for example
                    // a\r\nb becomes ab.
                    desc = desc.replaceAll("[\r\n]", "");
                }
                tvDesc.setText(desc);
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUid(AuthModel.get().getCurrentUid());
                mUserInfo.setUserDesc(desc);
                UserModel.get().requestUpdateUserInfo(mUserInfo).compose(bindToLifecycle()).doOnError(throwable -> {
                    onRequestUserInfoUpdateError(throwable);
                }).subscribe(userInfo -> {
                    toast("修改成功");
                    initData(userInfo);
                }, throwable -> {});
            }
            if (requestCode == Method.GENDER) {
                // Defaults to 0 when the extra is absent; the value is sent through the
                // fire-and-forget update with no redraw here.
                int gender = data.getIntExtra("gender", 0);
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUid(AuthModel.get().getCurrentUid());
                mUserInfo.setGender(gender);
                requestUpdateUserInfo(mUserInfo);
            }
            // The voice row changes only when the result carries an "attach" extra.
            if(requestCode==Method.MY_VOICE&&data.hasExtra("attach")){
                mAudioAttach=(UserAttachInfo)data.getSerializableExtra("attach");
                showVoiceState(mAudioAttach);
            }
            if (requestCode == Method.MY_VIDEO) {
                // A missing extra gives null, which shows the no-video hint and clears
                // mUserAttachInfo.
                UserAttachInfo userAttachInfo = (UserAttachInfo) data.getSerializableExtra("video_back_key");
                showVideoState(userAttachInfo);
            }
        } else {
            LogUtils.debug(this, "return is not ok,resultCode=%d", resultCode);
            // A failed crop shows UCrop's error message; other non-OK results, such as a cancel,
            // are only logged.
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    toast(cropError.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_avatar:
                getDialogManager().performAction(new AvatarPickerAction(this));
                break;
            case R.id.ll_gender:
                // The gender change is ignored until the first profile load has set mUserInfo.
                if (mUserInfo != null) {
                    StatisticPointUtils.reportEvent("g_personal_h",
                            "edit_1", "modify_the_gender");
                    showSelectGenderDialog();
                }
                break;
            case R.id.layout_birth: {
                //点击选取生日
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the date shown in tvBirth; if that text does not parse, the
                // exception is caught and the Calendar stays at today.
                try {
                    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date dStartDate = mSimpleDateFormat.parse(tvBirth.getText().toString());
                    calendar.setTime(dStartDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //弹出选取对话框
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //提交已选取的生日
                        String dayOfBirth = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);

                        UserInfo mUserInfo = new UserInfo();
                        mUserInfo.setUid(AuthModel.get().getCurrentUid());
                        mUserInfo.setBirthStr(dayOfBirth);
                        requestUpdateUserInfo(mUserInfo);
                    }
                }, year, month, day);
                //可选范围：89年前的1月1日至去年的最后一天
                Date date = new Date();
                // The deprecated Date calls count years from 1900, but only shifts relative to
                // getYear are used. Midnight on 1 January of this year minus one day gives the
                // latest date allowed.
                int curYear = date.getYear();
                date.setYear(curYear);
                date.setMonth(0);
                date.setDate(1);
                date.setHours(0);
                date.setMinutes(0);
                date.setSeconds(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date);
                calendar1.add(Calendar.DAY_OF_YEAR, -1);
                long startTime = calendar1.getTimeInMillis();
                // The same Date, still at midnight, is moved 89 years back to 1 January to give
                // the earliest date allowed; for a current year Y the range is 1 Jan (Y-89) to 31
                // Dec (Y-1).
                date.setYear(curYear - 89);
                date.setMonth(0);
                date.setDate(1);
                long endTime = date.getTime();
                dialog.getDatePicker().setMinDate(endTime);
                dialog.getDatePicker().setMaxDate(startTime);
                dialog.show();
                break;
            }
            case R.id.layout_nick: {
                UiHelper.openModifyInfoForResult(this, Method.NICK, getString(R.string.text_user_info_nick));
                break;
            }
            case R.id.layout_audio_record:
                // Opens the voice screen only after a load, passing the user's listen count.
                if(mUserInfo!=null)
                    MyVoiceActivity.startForResult(this,6,mAudioAttach,mUserInfo.getListenCount());
                break;
            case R.id.layout_desc: {
                UiHelper.openModifyInfoForResult(this, Method.DESC, getString(R.string.text_user_info_desc));
                break;
            }
            case R.id.labels_hobby:
            case R.id.layout_hobby_label:
                MyLabelsActivity.start(this,-1,1);
                break;
            case R.id.layout_photos:
                UiHelper.openUserModifyPhotos(this, mUserId);
                break;
            case R.id.layout_video:
                // When the user has no video, mUserAttachInfo is null and is passed as is.
                PersonVideoActivity.start7(this, 7, mUserAttachInfo);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the content view, title bar and views must exist before init adds the
        // decoration and before the fetch callback fills them. EventBus registration here is
        // undone in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify);
        EventBus.getDefault().register(this);
        initTitleBar();
        findViews();
        init();

        // Read after init and before the fetch; it defaults to 0 when the extra is missing.
        mUserId = getIntent().getLongExtra("userId", 0);
        fetchUserInfo();
        StatisticManager.Instance().onEvent("Page_Mine_Htv_photo_videoomeEdit", "我的-主页-编辑");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo info) {
        // Only events for the uid on screen are drawn; they also close any open progress dialog.
        if (info.getUid() == mUserId) {
            mUserInfo = info;
            initData(info);
            getDialogManager().dismissDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and disposes the first fetch; the later chains end through
        // bindToLifecycle or bindUntilEvent.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    public void onRequestUserInfoUpdateError(Throwable throwable) {
        // Shared handler for update errors: it closes any progress dialog, then shows the network
        // tip.
        getDialogManager().dismissDialog();
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @SuppressLint("CheckResult")
    public void onUpload(final String url) {
        // Works only after showAvatarPicker has set isAvatar. It closes the progress dialog,
        // stores the URL and sends an avatar-only update whose reply redraws the screen.
        if (isAvatar) {
            getDialogManager().dismissDialog();
            UserInfo mUserInfo = new UserInfo();
            this.avatar = url;
            mUserInfo.setUid(AuthModel.get().getCurrentUid());
            mUserInfo.setAvatar(avatar);
            UserModel.get().requestUpdateUserInfo(mUserInfo).compose(bindToLifecycle()).doOnError(throwable -> {
                onRequestUserInfoUpdateError(throwable);
            }).subscribe(info -> {
                ToastUtil.showCenteredToast(UserInfoModifyActivity.this, "资料审核中，通过后其他用户可查看");
                initData(info);
            }, throwable -> {});

        }
    }

    public void onUploadCancel(@NonNull String info) {
        // Shows the reason and closes the progress dialog opened for the crop result.
        toast(info);
        getDialogManager().dismissDialog();
    }

    public void onUploadFail() {
        // Closes the progress dialog that was opened before the upload began.
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * 拍照失败的回调
     *
     * @param result TResult
     */
    @Override
    public void takeFail(TResult result, String msg) {
        // Only shows the failure message passed in.
        toast(msg);
    }

    @SuppressLint("CheckResult")
    @Override
    public void takeSuccess(TResult result) {
        // The crop source is the compressed copy from the take-photo step, and the target is a new
        // timestamped file. The crop is square, at most 500x500 pixels, saved as JPEG with the
        // bottom controls hidden, and it returns to onActivityResult under UCrop.REQUEST_CROP.
        Uri sourceUri = Uri.fromFile(new File(result.getImage().getCompressPath()));
        String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File file = FileUtils2.getFile(this, fileName);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        Uri destinationUri = Uri.fromFile(file);

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this);
    }

    /**
     * Set once the avatar picker has been shown; onUpload ignores URLs until then, and no code
     * shown here clears it.
     */
    private boolean isAvatar = false;

    public void showAvatarPicker() {
        // Shows a three-option popup: cartoon maker, camera and gallery.
        ButtonItem buttonItem1 = new ButtonItem("制作动漫头像（推荐）", this::makingCartoonAvatar);
        ButtonItem buttonItem2 = new ButtonItem("拍照上传", this::checkPermissionAndStartCamera);

        PermissionActivity.PermissionCallback checkReadPermissionListener = new PermissionActivity.PermissionCallback() {
            @Override
            public void superPermission() {
                String name = "picture_" + System.currentTimeMillis() + ".jpg";
                File file = FileUtils2.getFile(UserInfoModifyActivity.this, name);
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                CompressConfig config = new CompressConfig.Builder().create();
                // Gallery path: picks into a new timestamped file with compression enabled, and
                // takeSuccess then starts the crop.
                getTakePhoto().onEnableCompress(config, true);
                getTakePhoto().onPickFromGallery(imageUri);
            }
        };
        ButtonItem buttonItem3 = new ButtonItem("本地相册", () -> {
            checkPermission(getString(R.string.tip_open_read_storage_permission),
                    getString(R.string.tip_open_read_storage_permission_fail),
                    checkReadPermissionListener,
                    Manifest.permission.READ_EXTERNAL_STORAGE);

        });
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem1);
        buttonItems.add(buttonItem2);
        buttonItems.add(buttonItem3);

        getDialogManager().showPopupDialogCancelable(buttonItems, "取消", false);

        // Set after the popup is shown, so any later upload counts as an avatar.
        isAvatar = true;

    }

}
