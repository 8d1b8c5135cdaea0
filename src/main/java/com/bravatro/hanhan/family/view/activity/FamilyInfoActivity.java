/*
 * Shows the current user's family with its avatar, name and entry-verification switch, and lets
 * the user edit them or open the disband dialog. The family is read once from FamilyModel in
 * initData. Each edit goes through the presenter as a Single, and its subscription is added to the
 * shared mCompositeDisposable. An avatar change runs in stages: a popup launches
 * ErbanTakePhotoActivity, takeSuccess uploads the compressed image, and onUpload shows the
 * returned URL and then submits it. A name change opens FamilyTextInputActivity and updates the
 * label only after the server accepts it.
 */
package com.bravatro.hanhan.family.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jph.takephoto.model.TResult;
import com.bravatro.hanhan.ErbanTakePhotoActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.family.presenter.FamilyInfoPresenter;
import com.bravatro.hanhan.family.view.dialog.DisbandFamilyDialog;
import com.bravatro.hanhan.family.view.FamilyTaskView;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族信息设置
 */
@RequiresPresenter(FamilyInfoPresenter.class)
public class FamilyInfoActivity extends BaseMvpActivity<FamilyTaskView, FamilyInfoPresenter>
        implements FamilyTaskView, View.OnClickListener, ErbanTakePhotoActivity.TakePhotoCallback {

    private CircleImageView avatarImage;
    private TextView nameText;
    private TextView disbandText;
    private LinearLayout avatarLayout;
    private LinearLayout nameLayout;
    private IOSSwitchView identitySwitch;

    /**
     * Snapshot taken in initData. It is null when the user has no family; then the views keep
     * their layout defaults and the name editor opens with an empty string.
     */
    private FamilyInfo family;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FamilyInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        initTitleBar(getString(R.string.family_info));

        avatarLayout = (LinearLayout) findViewById(R.id.ll_family_avatar);
        avatarImage = (CircleImageView) findViewById(R.id.riv_family_cover);

        nameLayout = (LinearLayout) findViewById(R.id.ll_family_name);
        nameText = (TextView) findViewById(R.id.tv_family_name);

        disbandText = (TextView) findViewById(R.id.tv_family_disband);
        identitySwitch = (IOSSwitchView) findViewById(R.id.sv_identity_check);

        avatarLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        disbandText.setOnClickListener(this);

        identitySwitch.setOnSwitchStateChangeListener(new IOSSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // The switch stays disabled while the request runs, so a second toggle cannot send
                // an overlapping update; both callbacks enable it again.
                identitySwitch.setEnabled(false);
                getMvpPresenter().updateEnterStatus(isOn)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                toast("修改成功");
                                identitySwitch.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                identitySwitch.setEnabled(true);
                                ErrorTipUtils.showNetErrorTip(e);
                                // Puts the switch back to its state before the tap so it matches
                                // the server. For example, a failed turn-on returns it to off.
                                identitySwitch.setOn(!isOn, true, false);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Every request in this activity registers its subscription in the
                                // same mCompositeDisposable.
                                mCompositeDisposable.add(d);
                            }
                        });
            }

        });

        initData();
    }

    private void initData() {
        // Read only once. Later edits change the views directly and do not reload this object.
        family = FamilyModel.Instance().getMyFamily();
        if (family == null) {
            toast("没有家族信息!");
            return;
        }

        ImageLoadUtils.loadImage(avatarImage, family.getFamilyIcon());
        nameText.setText(family.getFamilyName());

        // A verifyType of 1 turns the switch on; any other value leaves it off.
        if (1 == family.getVerifyType()) {
            identitySwitch.setOn(true, false);
        } else {
            identitySwitch.setOn(false, false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == avatarLayout.getId()) {
            // Both popup items open the same ErbanTakePhotoActivity with this activity as the
            // callback, so the result comes back through takeSuccess, takeFail or takeCancel.
            ButtonItem buttonItem1 = new ButtonItem("拍照上传", () -> ErbanTakePhotoActivity.start(FamilyInfoActivity.this, FamilyInfoActivity.this));
            ButtonItem buttonItem2 = new ButtonItem("本地相册", () -> ErbanTakePhotoActivity.start(FamilyInfoActivity.this, FamilyInfoActivity.this));
            List<ButtonItem> buttonItems = new ArrayList<>();
            buttonItems.add(buttonItem1);
            buttonItems.add(buttonItem2);
            getDialogManager().showPopupDialogCancelable(buttonItems, "取消", false);
        } else if (id == nameLayout.getId()) {
            // The editor is prefilled with the current name. The listener receives the submitted
            // text, which is sent to the server before anything on screen changes.
            FamilyTextInputActivity.start(this, family != null ? family.getFamilyName() : "", new FamilyTextInputActivity.TextInputListener() {
                @Override
                public void onTextSubmitted(String text) {
                    getMvpPresenter().updateFamilyName(text)
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    // Uses the submitted text because the family object is not
                                    // refetched; on failure the old name stays.
                                    nameText.setText(text);
                                    toast("修改成功");
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mCompositeDisposable.add(d);
                                }
                            });
                }
            });

        } else if (id == disbandText.getId()) {
            new DisbandFamilyDialog(this).show();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void takeSuccess(TResult result) {
        // The progress dialog stays up for the whole upload and is dismissed in either onUpload or
        // onUploadFail.
        getDialogManager().showProgressDialogWithText(this, "请稍后");
        //上传
        FileModel.get().uploadFile(result.getImage().getCompressPath())
                .compose(bindToLifecycle())
                .subscribe((filePath, throwable) -> {
                    if (throwable != null) {
                        onUploadFail();
                    } else {
                        onUpload(filePath);
                    }
                });
    }


    public void onUpload(String imgUrl) {
        // The new avatar appears before the server confirms it, with default_user_head as the
        // placeholder. If the submit fails, the image still shows the new URL.
        getDialogManager().dismissDialog();
        ImageLoadUtils.loadImage(avatarImage, imgUrl,
                R.drawable.default_user_head);
        //提交数据
        getMvpPresenter()
                .updateFamilyDescription(imgUrl)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        toast("修改成功");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Runs after a failed upload; the avatar view and the server data are left unchanged.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the picker's own message. No progress dialog is open at this point, because it is
        // shown only in takeSuccess.
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

}
