/*
 * An edit screen for one room text value (name, greeting, password, or a password saved on the
 * server) that is opened for a result. start2 passes the type key and old value and picks a
 * request code from the type. init resolves the type, then initInputView sets the title, length
 * cap and counter before the old text is loaded. The title-bar action returns the edited text in
 * an extra keyed by the type; for room_more_pwd it first saves the password and returns only after
 * the save succeeds.
 */
package com.bravatro.hanhan.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomInfoEditBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_room_info_edit)
public class RoomInfoEditActivity extends BaseVmActivity<ActivityRoomInfoEditBinding, BaseViewModel>
{
    private String infoType;

    public static final int REQUEST_CODE_ROOM_TITLE = 1011;
    public static final int REQUEST_CODE_ROOM_GREET = 1012;
    public static final int REQUEST_CODE_ROOM_PWD = 1013;
    public static final int REQUEST_CODE_ROOM_MORE_PWD = 1014;
    private int maxLength = 0;

    /**
     * A type outside the four known keys leaves requestCode at 0, so the caller receives the
     * result under request code 0.
     */
    public static void start2(Activity activity, String type, String content) {
        Intent intent = new Intent(activity, RoomInfoEditActivity.class);
        intent.putExtra("room_info_type_key", type);
        intent.putExtra("room_info_old_data_key", content);
        int requestCode = 0;
        switch (type) {
            case "room_name":
                requestCode = REQUEST_CODE_ROOM_TITLE;
                break;
            case "room_greeting":
                requestCode = REQUEST_CODE_ROOM_GREET;
                break;
            case "room_pwd":
                requestCode = REQUEST_CODE_ROOM_PWD;
                break;
            case "room_more_pwd":
                requestCode = REQUEST_CODE_ROOM_MORE_PWD;
                break;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {

        infoType = getIntent().getStringExtra("room_info_type_key");
        // A missing or empty type falls back to room_name, so initInputView and the result extra
        // key always have a value.
        if (infoType == null || TextUtils.isEmpty(infoType)) {
            infoType = "room_name";
        }

        initInputView();

        mTitleBar.setActionTextColor(Color.parseColor("#5D92FF"));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                if (infoType.equals("room_more_pwd")) {
                    // The password is saved on the server before the result is returned
                    RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    // With no current room the screen closes without setResult, so the caller gets
                    // RESULT_CANCELED and nothing is saved.
                    if (roomInfo == null) {
                        finish();
                        return;
                    }

                    // Every other field is copied from the current room info, so only the password
                    // differs from the stored room. The room owner goes through updateRoomInfo;
                    // anyone else goes through updateByAdmin with the room's uid.
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        RoomSettingModel.get().updateRoomInfo(roomInfo.title,
                                roomInfo.getRoomDesc(),
                                roomInfo.getIntroduction(), getBinding().editText.getText().toString(),
                                roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), "",
                                roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(),roomInfo.getPeriodTime()).subscribe(roomInfo1 -> {
                                // The extra is written only on success; on failure the error
                                // message is shown and the screen stays open for another try.
                                Intent intent = new Intent();
                                intent.putExtra(infoType, getBinding().editText.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }, throwable -> Toast.makeText(RoomInfoEditActivity.this,
                                    throwable.getMessage(), Toast.LENGTH_SHORT).show());
                    } else {
                        // Same argument list as the owner branch, with the room's uid added in
                        // front.
                        RoomSettingModel.get().updateByAdmin(roomInfo.getUid(), roomInfo.title,
                                roomInfo.getRoomDesc(),
                                roomInfo.getIntroduction(), getBinding().editText.getText().toString(),
                                roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), "",
                                roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(),roomInfo.getPeriodTime()).subscribe(roomInfo1 -> {
                                Intent intent = new Intent();
                                intent.putExtra(infoType, getBinding().editText.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }, throwable -> Toast.makeText(RoomInfoEditActivity.this,
                                    throwable.getMessage(), Toast.LENGTH_SHORT).show());

                    }
                } else {
                    // Other types only hand the text back; saving it is left to the caller.
                    Intent intent = new Intent();
                    intent.putExtra(infoType, getBinding().editText.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    private void initInputView() {
        switch (infoType) {
            case "room_name":
                initTitleBar("房间名称");
                maxLength = 15;
                // Only the room name type shows the risk warning dialog, and it has no listener.
                getDialogManager().showRiskWarningDialog((DialogManager.OkCancelDialogListener) null);
                break;
            case "room_greeting":
                initTitleBar("进房欢迎语");
                maxLength = 250;
                break;
            case "room_pwd":
            case "room_more_pwd":
                initTitleBar("修改房间密码");
                maxLength = 6;
                break;
            // An unrecognised type gets a cap of 0, so the LengthFilter blocks all typing, the old
            // text is dropped and the counter reads 0/0.
            default:
                initTitleBar("房间名称");
                maxLength = 0;
                break;
        }

        getBinding().editText.addTextChangedListener(createCounterWatcher(maxLength));
        // The filter is set before setText, so an old value over the cap is cut. For example, a
        // 20-character old name loads as 15 characters and the counter shows 15/15.
        getBinding().editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        getBinding().editText.setText(getIntent().getStringExtra("room_info_old_data_key"));
        // The counter is set here explicitly from the loaded text's length, e.g. an 8-character
        // greeting shows 8/250.
        getBinding().tvCount.setText(String.format("%d/%d", getBinding().editText.getText().length(), maxLength));
    }

    /**
     * The cap is captured when the watcher is built, so it matches the filter installed for this
     * type.
     */
    private TextWatcher createCounterWatcher(final int maxLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the full character length, spaces included. Because the filter
                // holds the text to the cap, the first number stays at or below the second.
                mBinding.tvCount.setText(s.length() + "/" + maxLength);
            }
        };
    }
}
