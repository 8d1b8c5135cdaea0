/*
 * Collects a newly registered user's nickname, birthday, gender, avatar and an optional code, then
 * submits them as a profile-completion request. On creation the form is pre-filled from any
 * third-party login profile and defaults, and the avatar can be replaced by a cartoon avatar
 * arriving over RxBus or by a camera or gallery photo that TakePhoto compresses and UCrop crops
 * before it lands in photoFile. Confirming uploads the chosen avatar first and then calls commit,
 * whose outcome returns asynchronously as EventBus events that either move on to the
 * recommendation page or show an error. Leaving through the back key or title arrow logs the
 * session out.
 */
package com.bravatro.hanhan.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.databinding.ActivityAddinfo2Binding;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.hanhan.user.event.UrlWrapper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.StringFilterUtils;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives clicks from the data-bound layout, date picks from the birthday dialog and photo
 * results from the TakePhoto base class, so its fields are the shared state between those
 * callbacks and the final commit.
 */
public class AddUserInfoActivity extends TakePhotoActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, LoadingView {
    public interface Method {
        /**
         * Request code checked in onActivityResult; a result with this code carries a nickname in
         * the "contentNick" extra.
         */
        int NICK = 2;
    }

    private ActivityAddinfo2Binding addInfoBinding;
    private DatePickerDialog datePickerDialog;
    /**
     * Subtracted from the current time in init to produce the birthday text shown before the user
     * picks a date.
     */
    private long YEAR_18 = 567993600000L;
    /**
     * Produces the same yyyy-MM-dd shape that onDateSet writes, so the birthday field keeps one
     * format whether it holds the default or a picked date.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Avatar address sent by commit; it is empty until a cartoon avatar, an upload result or the
     * third-party icon fallback fills it.
     */
    private String avatarUrl = "";

    // 0 未选中，1 男，2 女
    private int sexCode = 0;
    /**
     * Set only when a cartoon avatar URL arrives and sent with the profile so the server can tell
     * that avatar kind apart.
     */
    private boolean avatarAnime = false;
    private static final String CAMERA_PREFIX = "picture_";
    /**
     * Name of the camera capture file, prefix plus the current millisecond time plus .jpg, which
     * keeps successive captures from sharing a file.
     */
    private String mCameraCapturingName;
    private File cameraOutFile;

    /**
     * Storage permissions requested before the third-party avatar is downloaded to disk and
     * re-uploaded.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Cropped local image waiting to be uploaded on confirm; it is non-null only after a crop that
     * passed the size check, and choosing a cartoon avatar clears it so that upload no longer
     * runs.
     */
    private File photoFile;

    /**
     * Icon URL from the third-party login profile; when no local photo is chosen it is downloaded
     * and re-uploaded, or sent as is if that fails.
     */
    private String avatarUrlWX;

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        if (mTitleBar != null) {
            mTitleBar.setCommonBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white_new);
            mTitleBar.setTitleColor(Color.WHITE);
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and addWXUserInfo, which both write to its views.
        addInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_addinfo2);
        addInfoBinding.setClickHandler(this);
        initTitleBar("填写资料");
        init();
        // Runs after init so third-party name, icon and gender override the defaults init sets,
        // including its initial male selection.
        addWXUserInfo();
        // Registration lets the two @Subscribe methods receive the profile-completion result;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    /**
     *  获取微信授权信息
     */
    private void addWXUserInfo() {
        ThirdUserInfo thirdUserInfo = AuthModel.get().getThirdUserInfo();
        if (thirdUserInfo == null) {
            return;
        }

        // Stores the icon URL in avatarUrlWX while displaying it, which is what later routes
        // confirm through the download-and-reupload branch.
        ImageLoadUtils.loadAvatar(this, avatarUrlWX = thirdUserInfo.getUserIcon(), addInfoBinding.avatarView);

        String name = thirdUserInfo.getUserName();
        // Nicknames longer than 8 characters are cut to their first 8; a null or short name is set
        // unchanged.
        if (!StringUtil.isEmpty(name) && name.length() > 8) {
            addInfoBinding.nickView.setText(name.substring(0, 8));
        } else {
            addInfoBinding.nickView.setText(name);
        }

        // Gender "m" selects male and any other non-empty value selects female; an empty value
        // keeps the male default set in init.
        if (!StringUtil.isEmpty(thirdUserInfo.getUserGender())) {
            setGender(thirdUserInfo.getUserGender().equals("m"));
        }
    }

    /**
     * Sets up the birthday dialog bounds, the default birthday text, the locked-down nickname
     * field and the cartoon avatar subscription.
     */
    private void init() {
        Date date1 = new Date();
        // Date.getYear and setYear both use years offset from 1900, so setting the same value back
        // keeps the year; with setMonth(0) and setDate(1) date1 becomes January 1 of this year.
        int currentYear = date1.getYear();
        date1.setYear(currentYear);
        date1.setMonth(0);
        date1.setDate(1);
        Calendar instance = Calendar.getInstance();
        // The dialog opens on today's month and day eighteen years back, e.g. in year Y it opens
        // in year Y-18.
        int year = instance.get(Calendar.YEAR) - 18; //获取当前年-18岁
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        instance.setTime(date1);
        // Stepping one day back from January 1 of year Y gives December 31 of year Y-1, the latest
        // birthday the picker allows.
        instance.add(Calendar.DAY_OF_YEAR, -1);
        long maxDateTime = instance.getTimeInMillis();    //最晚可选日期：去年12月31日
        // Reuses date1 for the lower bound, January 1 of year Y-89; maxDateTime was already
        // captured, so changing date1 here does not affect it.
        date1.setYear(currentYear - 89);
        date1.setMonth(0);
        date1.setDate(1);
        long minDateTime = date1.getTime();
        datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(minDateTime);
        datePickerDialog.getDatePicker().setMaxDate(maxDateTime);

        long birthTimeDefault = System.currentTimeMillis() - YEAR_18;
        addInfoBinding.birthView.setText(simpleDateFormat.format(new Date(birthTimeDefault)));
        //禁用昵称长按效果
        addInfoBinding.nickView.setLongClickable(false);
        addInfoBinding.nickView.setTextIsSelectable(false);
        addInfoBinding.nickView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // 动漫头像url
        RxBus.get().toObservable(UrlWrapper.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (!TextUtils.isEmpty(it.getUrl())) {
                        avatarUrl = it.getUrl();
                        avatarAnime = true;
                        photoFile = null;
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoadUtils.loadAvatar(this, avatarUrl, addInfoBinding.avatarView);
                        }
                    }
                });
        // Makes male the initial selection, so sexCode holds 1 or 2 from here on.
        setGender(true);
    }

    @Override
    public void onClick(View v) {
        // 过滤模拟器
        if (AuthModel.get().isEmulator() && !AuthModel.get().isEmulatorCanRegist()) {
            toast("模拟器不允许账号注册，请用手机进行账号注册");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_birth:
                // Dismissing before showing resets a dialog that is already on screen instead of
                // stacking a second show.
                if (datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                datePickerDialog.show();
                break;
            // 确认并进入
            case R.id.ok_btn:
                // Validation stops at the first empty or unset field and toasts for it, so no
                // upload or request starts until nick, birth and gender are all present.
                String nick = addInfoBinding.nickView.getText().toString().trim();
                String birth = addInfoBinding.birthView.getText().toString().trim();
                if (StringUtil.isEmpty(nick)) {
                    toast("请输入昵称");
                    return;
                } else if (StringUtil.isEmpty(birth)) {
                    toast("请选择您的生日");
                    return;
                } else if (sexCode == 0) {
                    toast("请选择您的性别");
                    return;
                }
                // 选了照片时上传照片；有授权信息时，需要上传头像到自己服务器上
                if (photoFile != null) {
                    // A successful upload reaches onUpload, which commits; a failure only toasts
                    // and dismisses the dialog, so the profile is not submitted and the user must
                    // confirm again.
                    FileModel.get().uploadFile(photoFile.getPath()).compose(bindToLifecycle())
                            .doOnError(it -> onUploadFail())
                            .subscribe(it -> onUpload(it), e -> {});
                } else if (avatarUrlWX != null) {
                    checkPermission(getString(R.string.tip_open_read_storage_permission),
                            getString(R.string.tip_open_read_storage_permission_fail), ()->
                                    FileModel.get().downloadFile(avatarUrlWX).compose(bindToLifecycle())
                                    .map(response -> FileModel.get().writeResponseBodyToDisk(response))
                                    .flatMap(it -> FileModel.get().uploadFile(it))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(it -> {
                                        // 下载失败或上传失败则使用原地址
                                        if (avatarUrlWX != null) {
                                            avatarUrl = avatarUrlWX;
                                        }
                                        commit();
                                    })
                                    .subscribe(it -> {
                                        onUpload(it);
                                    }, e -> {}),
                            BASIC_PERMISSIONS);
                } else {
                    commit();
                }
                break;
            // 随机生成昵称
            case R.id.tv_random_name:
                // Uses the current gender so the server can return a fitting nickname.
                getRandomNick(sexCode);
                break;
            // 男的选择
            case R.id.rb_man:
                setGender(true);
                break;
            // 女性选择
            case R.id.rb_woman:
                setGender(false);
                break;
            // 上传头像的按钮
            case R.id.civ_avatar:
                // Offers three avatar sources in a cancelable popup: cartoon avatar, camera
                // capture and gallery pick.
                ButtonItem makingCartoonAvatar = new ButtonItem("制作动漫头像（推荐）", () -> {
                    makingCartoonAvatar();
                });
                ButtonItem takePic = new ButtonItem("拍照上传", () -> {
                    checkPermissionAndStartCamera();
                });
                List<ButtonItem> buttons = new ArrayList<>();
                ButtonItem pickPic = new ButtonItem("本地相册", () ->
                        checkPermission(getString(R.string.tip_open_read_storage_permission),
                                getString(R.string.tip_open_read_storage_permission_fail),
                                new PermissionActivity.PermissionCallback() {
                                    @Override
                                    public void superPermission() {
                                        // The gallery pick passes its own temporary file URI; the
                                        // chosen image comes back through takeSuccess like a
                                        // camera capture.
                                        String _Prefix = "picture_";
                                        String mCameraCapturingName = _Prefix + System.currentTimeMillis() + ".jpg";
                                        File cameraOutFile = FileUtils2.getTempFile(AddUserInfoActivity.this,mCameraCapturingName);
                                        if (cameraOutFile.getParentFile() != null && !cameraOutFile.getParentFile().exists()) {
                                            cameraOutFile.getParentFile().mkdirs();
                                        }
                                        Uri cameraOutUri = Uri.fromFile(cameraOutFile);
                                        CompressConfig config = new CompressConfig.Builder().create();
                                        getTakePhoto().onEnableCompress(config, true);
                                        getTakePhoto().onPickFromGallery(cameraOutUri);
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE));
                buttons.add(makingCartoonAvatar);
                buttons.add(takePic);
                buttons.add(pickPic);
                getDialogManager().showPopupDialogCancelable(buttons, "取消", false);
                break;
        }
    }

    /**
     * 请求上传资料完成
     */
    private void commit() {
        // Special characters are masked in the nickname before it is sent, while the birthday is
        // sent exactly as displayed.
        String nickName = StringFilterUtils.maskSpecialChars(addInfoBinding.nickView.getText().toString());
        String birthday = addInfoBinding.birthView.getText().toString();
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setBirthStr(birthday);
        userInfo.setNick(nickName);
        userInfo.setAvatar(avatarUrl);
        userInfo.setAvatarAnime(avatarAnime);
        userInfo.setGender(sexCode);
        // The progress dialog stays up until one of the EventBus handlers dismisses it.
        getDialogManager().showProgressDialogWithText(this, "请稍后...");
        // Channel, room and inviter fields default to empty strings when no linked info exists, so
        // the request never receives null for them.
        String channel = "";
        String roomUid = "";
        String uid = "";
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            roomUid = linkedInfo.getRoomUid();
            uid = linkedInfo.getUid();
        }
        // Sends the request without waiting; success and failure arrive as EventBus events handled
        // by onCurrentUserInfoComplete and onCurrentUserInfoCompleteFaith.
        UserModel.get().requestCompleteUserInfo(userInfo, channel, uid, roomUid, addInfoBinding.codeView.getText().toString());
        //统计注册完成 用户信息页面的数据
        StatisticPointUtils.reportEventWithDuration("login_i", "fill_in_the_information", "enter_now", 1,"0" );
    }

    /**
     * 制作卡通头像
     */
    private void makingCartoonAvatar() {
        StatisticPointUtils.reportEventWithDuration("g_personal_h", "edit_1", "making_anime_avatars", 1,"0" );
        //检测卡通头像接口是否可用，可用则跳转到卡通头像页面
        UserModel.get().checkCartoonCanUse()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(it -> {
                    ErrorTipUtils.showNetErrorTip(it);
                })
                .doOnSuccess(canUse->{
                    if (canUse) {
                        CartoonAvatarActivity.start(AddUserInfoActivity.this);
                    }
                })
                .subscribe(canUse -> {}, e -> {});
    }

    @SuppressLint("CheckResult")
    private void getRandomNick(int gender) {
        int sex = gender;
        // Gender 0 means none selected and is sent as male (1).
        if (sex == 0) {
            sex = 1;
        }
        UserModel.get().randomNick(sex)
                .compose(bindToDestroy())
                .subscribe(entry -> {
                    // Reads the "randomNick" field of the response and overwrites the nickname
                    // field with it.
                    addInfoBinding.nickView.setText(entry.get("randomNick").getAsString());
                }, e -> ErrorTipUtils.showNetErrorTip(e));
    }

    /**
     * Keeps sexCode and the two selection markers in step: true gives code 1 with the male marker
     * visible, false gives code 2 with the female marker visible.
     */
    private void setGender(boolean checkedMan) {
        if (checkedMan) {
            sexCode = 1;
            addInfoBinding.manSelectedView.setVisibility(View.VISIBLE);
            addInfoBinding.womanSelectedView.setVisibility(View.GONE);
        } else {
            sexCode = 2;
            addInfoBinding.manSelectedView.setVisibility(View.GONE);
            addInfoBinding.womanSelectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, hence month + 1; picking 5 for month gives "-06-".
        String msg = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);
        addInfoBinding.birthView.setText(msg);
    }

    /**
     * 拍照相机
     */
    private void checkPermissionAndStartCamera() {
        // Camera capture needs camera and both storage permissions; the callback below runs once
        // they are granted.
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    PermissionActivity.PermissionCallback checkPermissionListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
            cameraOutFile = FileUtils2.getTempFile(AddUserInfoActivity.this, mCameraCapturingName);
            // Creates the temp directory if missing so the camera can write the capture file
            // there.
            if (!cameraOutFile.getParentFile().exists()) cameraOutFile.getParentFile().mkdirs();
            Uri cameraOutUri = Uri.fromFile(cameraOutFile);
            CompressConfig config = new CompressConfig.Builder().create();
            getTakePhoto().onEnableCompress(config, true);
            getTakePhoto().onPickFromCapture(cameraOutUri);
        }
    };

    @Override
    public void takeSuccess(TResult result) {
        File file = new File(result.getImage().getCompressPath());
        Uri sourceUri = Uri.fromFile(file);
        File tempFile = FileUtils2.getTempFile(this,
                CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
        if (tempFile.getParentFile() != null && !tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        Uri tempUri = Uri.fromFile(tempFile);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        UCrop ucrop = UCrop.of(sourceUri, tempUri);
        ucrop.withAspectRatio(1, 1);
        ucrop.withMaxResultSize(500, 500);
        ucrop.withOptions(options);
        ucrop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result ends handling here, including a nickname result; for a crop error the
        // crop's error message is toasted when present.
        if (resultCode != Activity.RESULT_OK) {
            LogUtils.log(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR) {
                if (data != null) {
                    Throwable cropError = UCrop.getError(data);
                    if (cropError != null) {
                        toast(cropError.getMessage());
                    }
                }
            }
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = null;
            if (data != null) {
                resultUri = UCrop.getOutput(data);
            }
            //操作失败
            if (resultUri == null || resultUri.getPath() == null) {
                return;
            }
            // The progress dialog is dismissed on every branch below that rejects or accepts the
            // file.
            getDialogManager().showProgressDialogWithText(this, "请稍后");
            File file = null;
            if (!TextUtils.isEmpty(resultUri.getPath())) file = new File(resultUri.getPath());

            if (file != null && file.exists() && file.isFile()) {
                // Shifting by 10 turns bytes into whole kilobytes; a 1,572,864-byte file gives
                // 1536 KB, which exceeds 1024 and is rejected, so photoFile is cleared.
                long size = file.length() >> 10;
                if (size > 1024) {
                    toast("头像图片大小需小于1M");
                    file = null;
                    getDialogManager().dismissDialog();
                }
            } else {
                file = null;
                getDialogManager().dismissDialog();
                toast("图片不存在，请重试");
            }
            // A rejected or missing file leaves photoFile null, so confirm falls back to the
            // third-party icon or the current avatarUrl.
            photoFile = file;
            if (photoFile != null) {
                ImageLoadUtils.loadImage(this, photoFile, addInfoBinding.avatarView, R.drawable.default_user_head);
                getDialogManager().dismissDialog();
            }
        }
        //填写昵称
        if (requestCode == Method.NICK && data != null) {
            String contentNick = data.getStringExtra("contentNick");
            addInfoBinding.nickView.setText(contentNick);
        }
    }

    /**
     * 上传文件的回调处理
     *
     * @param data 图片地址
     */
    public void onUpload(String data) {
        //data 图片地址
        avatarUrl = data;
        getDialogManager().dismissDialog();

        ImageLoadUtils.loadSmallRoundBackground(this, avatarUrl, addInfoBinding.avatarView);
        // Commit is reached only after a successful upload, so confirm does not send a profile
        // before its avatar URL is known.
        commit();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Picking or capture failure only shows the message; photoFile keeps its previous value.
        toast(msg);
    }

    /**
     * 上传文件的回调处理
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo info) {
        getDialogManager().dismissDialog();
        EventBus.getDefault().post(new CurrentUserInfoCompleteEvent());
        // The share code is empty when no linked info exists.
        String share_code = LinkedModel.get().getLinkedInfo() != null ? LinkedModel.get().getLinkedInfo().getCode() : "";
        //跳转推荐相识的人
        RecommendUsersActivity.start(AddUserInfoActivity.this, addInfoBinding.codeView.getText().toString(), share_code);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with the back key logs the half-registered session out instead of returning to a
        // screen that expects a complete profile.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The logout result is not awaited; finish runs right after the call is started.
            AuthModel.get().logout().subscribe();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLeftClickListener() {
        // The title bar back arrow follows the same logout-and-close path as the back key.
        AuthModel.get().logout().subscribe();
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        getDialogManager().dismissDialog();
        toast(event.errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so no further events reach this finished activity.
        EventBus.getDefault().unregister(this);
        datePickerDialog = null;
    }
}
