/*
 * Runs the room-management screen, where an owner or admin edits the current room's name, password
 * lock, tag, avatar and leave mode. In onCreate it takes a Gson copy of the live room from
 * AvRoomDataManager into roomInfo to serve as the baseline, while currentRoomInfo points at the
 * live object. Each edit ends in saveRoomInfo, which compares the edit against the baseline and
 * sends the change through the presenter. These edits arrive as results from the name and password
 * editors, a tag label click, or an avatar that goes through capture or gallery, then a UCrop
 * crop, then a FileModel upload. The presenter reports back through the RoomDialogCallback
 * methods, which close the progress dialog and reset the pending avatar. Turning leave mode on
 * first clears the owner's mic positions in kickFromMic, and EventBus closes the page when the
 * user is kicked out.
 */
package com.bravatro.hanhan.avroom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.yalantis.ucrop.UCrop;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomSettingBinding;
import com.bravatro.hanhan.avroom.contract.RoomDialogCallback;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for RoomSettingPresenter and as the TakePhoto result, label-click and
 * permission listener, so results from several asynchronous flows all land in this one activity.
 */
@RequiresPresenter(RoomSettingPresenter.class)
public class RoomSettingActivity extends BaseMvpActivity<RoomDialogCallback, RoomSettingPresenter> implements LabelsView.OnLabelClickListener, View.OnClickListener, RoomDialogCallback, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Empty means no avatar change is pending. onUploadSuccess sets it to the uploaded URL, and
     * showRoomInfo and showTitle clear it again. While it is non-empty, saveRoomInfo sends only
     * the avatar update.
     */
    private String avatarUrl = "";
    private LinearLayout blackListLayout;
    private LabelsView labelsView;
    private LinearLayout roomThemeLayout;
    private ConstraintLayout passwordLayout;
    private CompoundButton roomLockSwitch;
    private TextView nameText;
    private LinearLayout roomNameLayout;
    private TextView passwordText;
    private ImageView adminManagerIcon;
    private ConstraintLayout adminManagerLayout;
    private TextView emptyAdminText;
    /**
     * Detached snapshot of the room, taken in onCreate. saveRoomInfo compares title and tag
     * against it, and it supplies the unchanged animation, audio and period values.
     */
    private RoomInfo roomInfo;
    /**
     * Live room object from AvRoomDataManager. saveRoomInfo fetches it again before each save, so
     * later changes made by the manager are picked up.
     */
    private RoomInfo currentRoomInfo;
    /**
     * Tag name currently chosen. initView sets it to "" when the room has none, so the equals call
     * in saveRoomInfo never runs on null.
     */
    private String roomTag;


    /**
     * Tag list from requestTagAll, in the same order as the labels, so a label position indexes
     * straight into it.
     */
    private List<RoomSettingTabInfo> tabInfos;
    /**
     * Stays null until a label is clicked. Once set, its id replaces the room's tagId as the type
     * sent on save.
     */
    private RoomSettingTabInfo selectedTab;
    private ActivityRoomSettingBinding binding;

    /**
     * Starts the screen with an empty extras bundle. All the room data comes from
     * AvRoomDataManager instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoomSettingActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);

        context.startActivity(intent);
    }


    /**
     * Created lazily by getTakePhoto.
     */
    private TakePhoto takePhotoInstance;
    /**
     * Holds the TakePhoto call while a permission request is outstanding, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam pendingInvokeParam;

    /**
     * Wraps TakePhotoImpl in a TakePhotoInvocationHandler proxy, so each TakePhoto call first goes
     * through invoke() for its permission check. The same instance is reused for the activity's
     * lifetime and handles onCreate, result and state callbacks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhotoInstance == null) {
            takePhotoInstance = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhotoInstance;
    }

    /**
     * Runs after the camera permission that the "take photo" picker button asks for has been
     * granted.
     */
    PermissionActivity.PermissionCallback permissionCallback = () -> takePhoto();

    /**
     * Captures into a temp file named after the current time in milliseconds, creating the parent
     * folder when needed. The capture path passes false as the second compression argument, while
     * the gallery path passes true. The result comes back through takeSuccess.
     */
    private void takePhoto() {
        String takeFileUrl = "picture_" + System.currentTimeMillis() + ".jpg";
        File file = FileUtils2.getTempFile(this, takeFileUrl);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig compressConfig = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(compressConfig, false);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    /**
     * Does nothing when there is no input method service or it is not active.
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v
                    .getApplicationWindowToken(), 0);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first so that its capture or gallery flow can finish and
        // call takeSuccess. Only after that does this method handle crop and editor results.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A failed crop shows the UCrop error message, if there is one.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable throwable = UCrop.getError(data);
            if (throwable != null) {
                toast(throwable.getMessage());
            }
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();

            // Results for request code 1011 carry "room_name". The label is only updated when the
            // name is non-empty and differs from the live title, but saveRoomInfo runs either way.
            if (requestCode == 1011) {
                String text = bundle.getString("room_name");
                if (text != null && !TextUtils.isEmpty(text) && !text.equals(currentRoomInfo.title)) {
                    nameText.setText(text);
                }
                saveRoomInfo();
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null && resultUri.getPath() != null) {
                    getDialogManager().showProgressDialogWithText(this, "请稍后");
                    if (!TextUtils.isEmpty(resultUri.getPath())) {
                        File file = new File(resultUri.getPath());
                        if (file.exists() && file.isFile()) {
                            long length = file.length();
                            if (length >> 10 > 1024) {
                                onUploadCancel("头像图片大小需小于1M");
                                return;
                            }
                        }
                    }
                    // The upload is bound to the activity lifecycle. An error shows the failure
                    // toast and closes the dialog, and the returned URL goes to onUploadSuccess.
                    FileModel.get().uploadFile(
                            resultUri.getPath())
                            .compose(bindToLifecycle())
                            .doOnError((Consumer<Throwable>) throwable -> {
                                onUploadFail();
                            }).subscribe(this::onUploadSuccess, Throwable::printStackTrace);
                }
            } else if (requestCode == 1013) {
                String text = bundle.getString("room_pwd");
                if ((TextUtils.isEmpty(passwordText.getText().toString()) && TextUtils.isEmpty(text))) {
                    roomLockSwitch.setChecked(false);
                    return;
                }
                if (text != null && !TextUtils.isEmpty(text)) {
                    passwordText.setText(text);
                } else {
                    roomLockSwitch.setChecked(false);
                    passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }
                saveRoomInfo();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1013) {
                roomLockSwitch.setChecked(false);
                passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Builds the change set. The title is sent only when it differs from the snapshot. pwd is the
     * shown text while locked and "" while unlocked, and is null only if reading it throws. The
     * tag is sent only when roomTag differs from the snapshot's tag. Nothing at all happens when
     * the live room is null.
     */
    private void saveRoomInfo() {
        String title = null;
        String pwd = null;
        String tag = null;
        if (!(nameText.getText().toString().equals(roomInfo.getTitle()))) {
            title = nameText.getText().toString();
        }

        try {
            if (roomLockSwitch.isChecked()) {
                pwd = passwordText.getText().toString();
            } else {
                pwd = "";
            }
        } catch (Exception e) {
            e.printStackTrace();

            pwd = null;
        }
        if (!roomTag.equals(roomInfo.getRoomTag())) {
            tag = roomTag;
        }

        currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo != null) {
            // Only a case where every field is null and no avatar is pending counts as no change.
            if (title == null && pwd == null && tag == null && TextUtils.isEmpty(avatarUrl)) {
                toast("暂无更改");
            } else {
                hideKeyboard(nameText);
                getDialogManager().showProgressDialogWithText(this, "请稍后...");
                // The type id defaults to the live room's tagId. A tag picked in this session
                // overrides it.
                int typeId = currentRoomInfo.tagId;
                if (selectedTab != null) {
                    typeId = selectedTab.getId();
                }
                // A pending avatar takes priority, and in that case only the avatar request is
                // sent. The owner check comes before the admin check, so an owner always uses the
                // owner endpoints.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        getMvpPresenter().updateRoomAvatar(currentRoomInfo.getUid(), avatarUrl);
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        getMvpPresenter().updateRoomAvatarAdmin(currentRoomInfo.getUid(), avatarUrl);
                    }
                } else {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        // The second argument is null and the live introduction is passed back
                        // unchanged. The animation, audio quality and period values come from the
                        // snapshot, so this call does not change them.
                        getMvpPresenter().updateRoomInfo(title, null, currentRoomInfo.getIntroduction(), pwd, tag, typeId, roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime());
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        getMvpPresenter().updateRoomInfoByAdmin(
                                currentRoomInfo.getUid(), title, null, currentRoomInfo.getIntroduction(), pwd, tag, typeId, roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime());
                    }
                }
            }
        }
    }


    @Override
    public void dismissLoading() {
        getDialogManager().dismissDialog();
    }

    /**
     * Saves TakePhoto's state so that a capture in progress survives the activity being recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches up to 500 managers, stores them in AvRoomDataManager, then loads user info for their
     * accounts. The results come back on the main thread, and a non-empty list shows the admin
     * icon instead of the empty-list text. An error shows the empty text.
     */
    @SuppressLint("CheckResult")
    private void loadRoomManagers() {
        if (roomBaseModel == null) {
            roomBaseModel = new RoomBaseModel();
        }
        roomBaseModel.queryManagerList(500).flatMap((Function) ((Function<List<ChatRoomMember>, SingleSource>) mRoomManagerList -> {
            // Stored on the shared manager so that other room screens can read the list.
            AvRoomDataManager.get().mRoomManagerList = mRoomManagerList;
            List<String> adminUids = new ArrayList<>();
            for (ChatRoomMember chatRoomMember : mRoomManagerList) {
                adminUids.add(chatRoomMember.getAccount());
            }
            if (adminUids.size() > 0) {
                return UserModel.get().loadUserInfoByUids(adminUids);
            }
            return null;
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RoomSettingActivity.this.emptyAdminText.setVisibility(View.VISIBLE);
                        RoomSettingActivity.this.adminManagerIcon.setVisibility(View.GONE);
                    }
                })
                .subscribe((Consumer<List>) userInfos -> {
                    if (userInfos != null && userInfos.size() > 0) {
                        emptyAdminText.setVisibility(View.GONE);
                        adminManagerIcon.setVisibility(View.VISIBLE);
                    } else {
                        emptyAdminText.setVisibility(View.VISIBLE);
                        adminManagerIcon.setVisibility(View.GONE);
                    }
                }, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    /**
     * Created lazily on the first loadRoomManagers call.
     */
    private RoomBaseModel roomBaseModel;

    /**
     * The name and password rows open RoomInfoEditActivity, and their results come back through
     * onActivityResult under the request codes handled there.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_room_header:
                getDialogManager().showDialog(new RoomHeaderDialog(this));
                break;
            case R.id.ll_room_name:
                RoomInfoEditActivity.start2(this, "room_name", nameText.getText().toString());
                break;
            case R.id.cl_admin_manager:
                RoomManagerListActivity.start(this);
                break;
            case R.id.black_layout:
                RoomBlackListActivity.start(this);
                break;
            case R.id.cl_room_password:
                RoomInfoEditActivity.start2(this, "room_pwd", passwordText.getText().toString());
                break;
            case R.id.ll_room_theme:
                RoomThemeActivity.start(this);
                break;
            // The switch has already changed state by the time the click arrives. If it is now
            // checked, the password editor opens, and its result or cancel decides the final
            // state. If it is now unchecked, the room saves at once with an empty password.
            case R.id.switch_room_lock:
                if (roomLockSwitch.isChecked()) {
                    RoomInfoEditActivity.start2(this, "room_pwd", passwordText.getText().toString());
                } else {
                    saveRoomInfo();
                }
                passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);

                break;
            // Turning leave mode on needs confirmation first, and then goes through kickFromMic.
            // Turning it off first asks to take the current user off mic position -1 when gift
            // values are shown, then asks the presenter to close leave mode for the room owner's
            // uid.
            case R.id.switch_leave_mode:
                RoomInfo innerRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (innerRoomInfo == null) return;
                if (!innerRoomInfo.isLeaveMode()) {
                    getDialogManager()
                            .showOkCancelDialog("提示",
                                    new SpannableString("开启离开模式后，房主会固定显示在房主位，确认开启吗？"),
                                    "确定",
                                    "取消", new DialogManager.OkCancelDialogListener() {
                                        @Override
                                        public void onOk() {
                                            getDialogManager().showProgressDialogWithText(RoomSettingActivity.this, "请稍后...");
                                            kickFromMic();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                } else {
                    getDialogManager().showProgressDialogWithText(this, "请稍后...");
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1,
                                String.valueOf(AuthModel.get().getCurrentUid()));
                    }

                    getMvpPresenter().leaveModeClose(innerRoomInfo.getUid());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds the views and click listeners, then fills them from the snapshot. It must run after
     * binding and roomInfo are set in onCreate.
     */
    private void initView() {
        nameText = findViewById(R.id.name_text);
        roomNameLayout = findViewById(R.id.ll_room_name);
        passwordText = findViewById(R.id.tv_pwd_text);
        passwordLayout = findViewById(R.id.cl_room_password);
        adminManagerLayout = findViewById(R.id.cl_admin_manager);
        emptyAdminText = findViewById(R.id.tv_empty_admin);
        adminManagerIcon = findViewById(R.id.admin_manager);
        labelsView = findViewById(R.id.labels_view);
        blackListLayout = findViewById(R.id.black_layout);
        LinearLayout labelLayout = findViewById(R.id.label_layout);
        roomLockSwitch = findViewById(R.id.switch_room_lock);
        roomThemeLayout = findViewById(R.id.ll_room_theme);

        roomNameLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        adminManagerLayout.setOnClickListener(this);
        blackListLayout.setOnClickListener(this);
        roomLockSwitch.setOnClickListener(this);
        roomThemeLayout.setOnClickListener(this);
        binding.roomHeaderLayout.setOnClickListener(this);
        // 离开模式
        binding.leaveModeSwitch.setChecked(roomInfo.isLeaveMode());
        binding.leaveModeSwitch.setOnClickListener(this);
        if (roomInfo != null) {
            nameText.setText(roomInfo.getTitle());
            // The stored password is decrypted with DesCipher before it is shown. A failed decrypt
            // is logged and the field is left as it was.
            try {
                passwordText.setText(DesCipher.decrypt(roomInfo.getRoomPwd()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            roomTag = roomInfo.getRoomTag();
            ImageLoadUtils.loadBannerImg(context, roomInfo.getAvatar(), binding.roomHeader, ScreenUtil.dip2px(8));
            // A non-empty stored password means the lock starts on and the password row starts
            // visible.
            if (!TextUtils.isEmpty(roomInfo.getRoomPwd())) {
                roomLockSwitch.setChecked(true);
            }
            passwordLayout.setVisibility(roomLockSwitch.isChecked() ? View.VISIBLE : View.GONE);

            // Only the room owner sees the admin-manager row.
            if (!AvRoomDataManager.get().isRoomOwner(String.valueOf(AuthModel.get().getCurrentUid()))) {
                adminManagerLayout.setVisibility(View.GONE);
            }
            labelsView.setOnLabelClickListener(this);
            // The labels are the tag names in tabInfos' order; the room's current tag shows picked.
            RoomSettingModel.get().requestTagAll(String.valueOf(roomInfo.getType()))
                    .compose(bindToLifecycle())
                    .subscribe(tabs -> {
                        tabInfos = tabs;
                        List<String> labelNames = new ArrayList<>();
                        for (RoomSettingTabInfo tab : tabs) {
                            labelNames.add(tab.getName());
                        }
                        labelsView.setLabels(labelNames);
                        if (labelNames.contains(roomTag)) {
                            labelsView.setSelects(labelNames.indexOf(roomTag));
                        }
                    }, Throwable::printStackTrace);
        }
        // Guarantees a non-null tag for the equals call in saveRoomInfo, even when roomInfo or its
        // tag is null.
        if (roomTag == null) {
            roomTag = "";
        }
        updateLeaveModeVisibility();

        loadRoomManagers();
    }


    /**
     * TakePhoto.onCreate runs before super so it can restore its state. The binding must exist and
     * the snapshot must be taken before initView reads them. requestRoomInfo then fetches fresh
     * data from the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting);
        initTitleBar("房间管理");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_ff547c));
        Gson gson = new Gson();
        // The Gson round trip builds a separate RoomInfo, so changes to the live room do not alter
        // the baseline that saveRoomInfo compares against.
        roomInfo = gson.fromJson(gson.toJson(AvRoomDataManager.get().mCurrentRoomInfo), RoomInfo.class);
        currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        initView();
        getMvpPresenter().requestRoomInfo(roomInfo.getUid());
        // Registered so that onKickedOutEvent can close the page, and unregistered again in
        // onDestroy.
        EventBus.getDefault().register(this);

        StatisticManager.Instance().onEvent("Page_Room_RM", "直播间-房间管理");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 被踢出房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent kickOutEvent) {
        finish();
    }

    // 房间事件：收到 2 时关闭页面
    @Override
    protected void onReceiveChatRoomEvent(RoomEvent event) {
        // The base class handles the event first. This page only closes when the event code is 2.
        super.onReceiveChatRoomEvent(event);
        if (event.getEvent() == 2) {
            finish();
        }
    }

    public void showAvatarPicker() {
        showPickerDialog();
    }

    /**
     * Called when a presenter update succeeds. When showGiftValue differs from the live animation
     * flag and the new info has no animation, updateGiftEffect2 is also sent. A pending avatar
     * gets a different toast from a plain success, and the pending avatar is then cleared.
     */
    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
        if (roomInfo.isShowGiftValue() != currentRoomInfo.isHasAnimationEffect()) {
            if (!roomInfo.isHasAnimationEffect()) {
                getMvpPresenter().updateGiftEffect2(roomInfo);
            }
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            ToastUtils.showToast(this, "资料审核中，通过后其他用户可查看");
        } else {
            ToastUtils.showToast(this, "修改成功");
        }
        avatarUrl = "";
        getDialogManager().dismissDialog();
    }

    @Override
    public void showRoomDetail(RoomInfo roomInfo) {

    }

    @Override
    public void showMessage(String msg) {
        getDialogManager().dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        getDialogManager().dismissDialog();
    }

    @Override
    public void showTitle(String msg) {
        avatarUrl = "";
        getDialogManager().dismissDialog();
        toast(msg);
    }

    @Override
    public void onDismiss2() {
        getDialogManager().dismissDialog();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        GiftValueModel.get().downMic(-1,
                String.valueOf(AuthModel.get().getCurrentUid())).subscribe(result -> {
                }, Throwable::printStackTrace);

    }

    @Override
    public void onLeaveModeOpened() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void onCancel() {
        getDialogManager().dismissDialog();
    }

    /**
     * The camera button first asks for the CAMERA permission and continues through
     * permissionCallback. The gallery button needs no check here and picks into a new temp file.
     * Both routes end in takeSuccess.
     */
    private void showPickerDialog() {
        ButtonItem button1 = new ButtonItem("拍照上传", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                checkPermission(permissionCallback, R.string.ask_camera, new String[]{Manifest.permission.CAMERA});
            }
        });
        ButtonItem button2 = new ButtonItem("本地相册", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                String takeFileUrl = "picture_" + System.currentTimeMillis() + ".jpg";
                File file = FileUtils2.getTempFile(RoomSettingActivity.this, takeFileUrl);
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);

                CompressConfig compressConfig = new CompressConfig.Builder()
                        .create();
                getTakePhoto().onEnableCompress(compressConfig, true);
                getTakePhoto().onPickFromGallery(imageUri);
            }
        });
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(button1);
        buttonItems.add(button2);
        getDialogManager().showPopupDialogCancelable(buttonItems, "取消", false);
    }

    /**
     * Stores the uploaded URL, previews it in the header, and then saves. Because avatarUrl is now
     * set, saveRoomInfo sends only the avatar request.
     */
    public void onUploadSuccess(String path) {
        getDialogManager().dismissDialog();
        avatarUrl = path;
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadUtils.loadBannerImg(context, avatarUrl, binding.roomHeader, ScreenUtil.dip2px(8));
        }
        saveRoomInfo();
    }

    public void onUploadCancel(@NonNull String message) {
        toast(message);

        getDialogManager().dismissDialog();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @SuppressLint("CheckResult")
    @Override
    public void takeSuccess(TResult result) {
        Uri uri = Uri.fromFile(new File(result.getImage().getCompressPath()));
        String takeFileUrl = "picture_" + System.currentTimeMillis() + ".jpg";
        File file = FileUtils2.getTempFile(this, takeFileUrl);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        float width = 1;
        float height = 1;
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        UCrop of = UCrop.of(uri, imageUri)
                .withAspectRatio(width, height)
                .withMaxResultSize(500, 500)
                .withOptions(options);
        of.start(this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, pendingInvokeParam, this);
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        if (!ListUtils.isEmpty(tabInfos)) {
            selectedTab = tabInfos.get(position);
        }
        roomTag = (String) data;
        labelsView.setSelects(position);
        saveRoomInfo();
    }

    private void updateLeaveModeVisibility() {
        // The leave-mode row is shown only when every condition holds: the user is a manager,
        // isPermitRoom is 1, and the room is not in blind, FM or movie mode.
        if (AvRoomDataManager.get().isManager() &&
                roomInfo.getIsPermitRoom() == 1 &&
                !AvRoomDataManager.get().isOpenBlind() &&
                !AvRoomDataManager.get().isFmRoom() &&
                !AvRoomDataManager.get().isMovieRoom()) {
            binding.leaveModeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.leaveModeLayout.setVisibility(View.GONE);
        }
    }

    private void kickFromMic() {
        // 将房主下麦，然后再将房主位上的用户下麦
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        int micPosition = AvRoomDataManager.get().getMicPosition(roomInfo.getUid());
        if (micPosition != Integer.MIN_VALUE) {
            IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    getDialogManager().dismissDialog();
                    getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                }

                @Override
                public void onFail(int code, String error) {
                    getDialogManager().dismissDialog();
                }
            });
            if (micPosition != -1) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo != null) {
                    ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                    if (chatRoomMember != null) {
                        // The member account is parsed to a long uid for the kick message. The
                        // nick is read too because kickMicroPhoneBySdk needs both.
                        long uid = NumberUtils.toLong(chatRoomMember.getAccount());
                        String nick = chatRoomMember.getNick();
                        IMNetEaseManager.get().downMicroPhoneBySdk(-1, new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                IMNetEaseManager.get().kickMicroPhoneBySdk(uid, nick, roomInfo.getRoomId()).subscribe((Consumer<ChatRoomMessage>) message -> {
                                    KickModel.get().onSendRoomMessageSuccess(message);
                                }, (Consumer<Throwable>) Throwable::printStackTrace);
                            }

                            @Override
                            public void onFail(int code, String error) {

                            }
                        });
                    }
                }
            }
        } else {
            // The owner holds no mic. If someone occupies position -1, they are taken off first,
            // and leaveModeOpen and the kick message follow on success. Otherwise leaveModeOpen
            // runs directly.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
            if (roomQueueInfo != null) {
                ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (chatRoomMember != null) {
                    long uid = NumberUtils.toLong(chatRoomMember.getAccount());
                    String nick = chatRoomMember.getNick();
                    IMNetEaseManager.get().downMicroPhoneBySdk(-1, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            getDialogManager().dismissDialog();
                            getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                            IMNetEaseManager.get().kickMicroPhoneBySdk(uid, nick, roomInfo.getRoomId()).subscribe((Consumer<ChatRoomMessage>) message -> {
                                KickModel.get().onSendRoomMessageSuccess(message);
                            }, (Consumer<Throwable>) Throwable::printStackTrace);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            getDialogManager().dismissDialog();
                        }
                    });
                    // Returning here keeps leaveModeOpen from being called a second time below,
                    // since the success callback already calls it.
                    return;
                }
            }

            getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
        }
    }
}
