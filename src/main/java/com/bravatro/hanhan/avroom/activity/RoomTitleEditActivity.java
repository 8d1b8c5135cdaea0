/*
 * Lets the user edit one room text, chosen by the type extra: 1 for the room notice (up to 300
 * characters), 2 for today's topic, and any other value for the period time (up to 30 each). init
 * fills the description box from the extras, wires the character counters and adds a finish action
 * that hands the trimmed description to submitContent. submitContent resends the current room's
 * settings from AvRoomDataManager with only the edited slot replaced, using the admin or the owner
 * request. The reply arrives in accept, which closes the progress dialog and returns the text and
 * type to the caller with RESULT_OK.
 */
package com.bravatro.hanhan.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomTitleEditBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

/**
 * 直播间标题编辑
 */
@LayoutId(R.layout.activity_room_title_edit)
public class RoomTitleEditActivity extends BaseBindingActivity<ActivityRoomTitleEditBinding>
        implements BiConsumer<RoomInfo, Throwable> {
    /**
     * Key under which start stores the initial text; init reads the same key, so both sides rely
     * on this exact spelling.
     */
    private static final String EXTRA_CONTENT = "cotent";
    private static final String EXTRA_TYPE = "type";
    /**
     * Holds the pending update request so onDestroy can cancel it and accept does not run on a
     * destroyed screen.
     */
    private CompositeDisposable disposables;
    /**
     * Owns the progress dialog for the update request, separate from the manager returned by
     * getDialogManager that shows the warning dialog.
     */
    private DialogManager dialogs;
    /**
     * Which field is edited: 1 room notice, 2 today's topic, anything else period time; set once
     * in init and read by the counter, submitContent and accept.
     */
    private int roomType;

    @Override
    protected void init() {
        // Both "desc" and the EXTRA_CONTENT key are read; if both are non-empty the EXTRA_CONTENT
        // text wins because it is set second.
        Intent intent = getIntent();
        String content = intent.getStringExtra("desc");
        String content2 = intent.getStringExtra(EXTRA_CONTENT);
        // A missing type extra defaults to 1, the room notice.
        roomType = intent.getIntExtra(EXTRA_TYPE, 1);
        if (roomType == 1) {
            initTitleBar(getResources().getString(R.string.title_room_title_edit));
        } else if (roomType == 2) {
            // 今日话题
            initTitleBar("今日话题");
            mBinding.etDesc.setHint("描述今日话题");
        } else {
            // 本档时间
            initTitleBar("本档时间");
            mBinding.etDesc.setHint("描述本档时间");
        }
        // 今日话题和本档时间，限制字数为30；房间公告限制字数为300
        int maxLength = roomType == 1 ? 300 : 30;
        // setFilters replaces the box's existing filters; since it runs before the initial setText
        // calls, a prefilled text longer than the limit is cut, e.g. 40 characters of topic become
        // 30.
        mBinding.etDesc.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        getDialogManager().showRiskWarningDialog(null);
        mBinding.setClickListener(this);
        // Watchers are added before the initial setText so the counters show the prefilled length
        // right away instead of staying blank until the first edit.
        mBinding.etTitle.addTextChangedListener(titleWatcher);
        mBinding.etDesc.addTextChangedListener(descWatcher);
        if (!TextUtils.isEmpty(content)) {
            mBinding.etDesc.setText(content);
        }
        if (!TextUtils.isEmpty(content2)) {
            mBinding.etDesc.setText(content2);
        }
        disposables = new CompositeDisposable();
        dialogs = new DialogManager(RoomTitleEditActivity.this);
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.color_ff547c));
        // The finish action is the only path to submitContent; it passes the trimmed title and
        // description texts.
        mBinding.titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.label_finish)) {
            @Override
            public void performAction(View view) {
                submitContent(mBinding.etTitle.getText().toString().trim(), mBinding.etDesc.getText().toString().trim());
            }
        });
        // Long press, selection and the action mode callback together keep the copy/paste menu off
        // the title box; returning false from onCreateActionMode stops the mode from starting.
        mBinding.etTitle.setLongClickable(false);
        mBinding.etTitle.setTextIsSelectable(false);
        mBinding.etTitle.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length over a fixed 15, e.g. "7/15"; no length filter is set on
            // this box here.
            mBinding.tvTitleCount.setText(s.length() + "/15");
        }
    };

    private TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 今日话题和本档时间，限制字数为30；房间公告限制字数为300
            int maxLength = roomType == 1 ? 300 : 30;
            mBinding.tvDescCount.setText(s.length() + "/" + maxLength);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog left open by a request still in flight; clear then disposes
        // that request so its callback never reaches accept.
        dialogs.dismissDialog();
        disposables.clear();
    }

    /**
     * Only EXTRA_CONTENT and EXTRA_TYPE are set; the caller receives the result in
     * onActivityResult under request code 9999.
     */
    public static void start(Activity activity, String content, int type) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, 9999);
    }

    /**
     * 提交内容
     */
    private void submitContent(String content2, String content) {
        // Only the description, the second argument, is checked and sent; an empty trimmed text
        // shows a toast and no request is made.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "介绍不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a current room there is nothing to update, so the call returns silently.
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }
        RoomSettingModel roomSettingModel = new RoomSettingModel();
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        Disposable disposable = null;
        // Each request below resends the room's title, description, decrypted password, tag,
        // effect flag and audio quality unchanged; the edited text takes the third text slot for
        // types 1 and 2 and the final period-time slot for other types.
        if (roomType == 1) {
            // 房间公告
            if (!AvRoomDataManager.get().isRoomOwner()) {
                // Non-owners go through the admin request, which also passes the room's uid; a
                // user who is neither owner nor admin reaches the return below with no request and
                // no message.
                if (AvRoomDataManager.get().isRoomAdmin()) {
                    // The dialog is shown before the try so the catch can dismiss it if building
                    // the request throws, such as an exception from DesCipher.decrypt.
                    dialogs.showProgressDialog(this);
                    try {
                        disposable = roomSettingModel.updateByAdmin(mCurrentRoomInfo.getUid(), mCurrentRoomInfo.title,
                                mCurrentRoomInfo.getRoomDesc(), content,
                                DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                                mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, currentUid,
                                ticket, mCurrentRoomInfo.isHasAnimationEffect(),mCurrentRoomInfo.getAudioQuality(),mCurrentRoomInfo.getPeriodTime())
                                .subscribe(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogs.dismissDialog();
                        Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Added only after subscribe succeeds; accept is the one consumer for both the
                    // success and the error of every request.
                    disposables.add(disposable);
                }
                return;
            }
            // Owners use updateRoomInfo, which takes no room uid.
            dialogs.showProgressDialog(this);
            try {
                disposable = roomSettingModel.updateRoomInfo(mCurrentRoomInfo.title,
                        mCurrentRoomInfo.getRoomDesc(), content,
                        DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                        mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, currentUid, ticket, mCurrentRoomInfo.isHasAnimationEffect(),mCurrentRoomInfo.getAudioQuality(),mCurrentRoomInfo.getPeriodTime())
                        .subscribe(this);
            } catch (Exception e) {
                e.printStackTrace();
                dialogs.dismissDialog();
                Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                return;
            }
            disposables.add(disposable);
        } else if(roomType == 2) {
            // 今日话题
            if (!AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().isRoomAdmin()) {
                    dialogs.showProgressDialog(this);
                    try {
                        disposable = roomSettingModel.updateByAdmin(mCurrentRoomInfo.getUid(), mCurrentRoomInfo.title,
                                mCurrentRoomInfo.getRoomDesc(), content,
                                DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                                mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, currentUid,
                                ticket, mCurrentRoomInfo.isHasAnimationEffect(),mCurrentRoomInfo.getAudioQuality(),mCurrentRoomInfo.getPeriodTime())
                                .subscribe(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogs.dismissDialog();
                        Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    disposables.add(disposable);
                }
                return;
            }
            dialogs.showProgressDialog(this);
            try {
                // Same owner call as for the notice: the topic text goes into the same third slot.
                disposable = roomSettingModel.updateRoomInfo(mCurrentRoomInfo.title, mCurrentRoomInfo.getRoomDesc(), content,
                        DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                        mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, currentUid, ticket, mCurrentRoomInfo.isHasAnimationEffect(),
                        mCurrentRoomInfo.getAudioQuality(),mCurrentRoomInfo.getPeriodTime())
                        .subscribe(this);
            } catch (Exception e) {
                e.printStackTrace();
                dialogs.dismissDialog();
                Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                return;
            }
            disposables.add(disposable);
        } else {
            // 本档时间
            if (!AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().isRoomAdmin()) {
                    dialogs.showProgressDialog(RoomTitleEditActivity.this);
                    try {
                        // Period time keeps getIntroduction in the third slot and puts the edited
                        // text where the other branches pass getPeriodTime.
                        disposable = roomSettingModel.updateByAdmin(mCurrentRoomInfo.getUid(), mCurrentRoomInfo.title,
                                mCurrentRoomInfo.getRoomDesc(),
                                mCurrentRoomInfo.getIntroduction(),
                                DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                                mCurrentRoomInfo.getRoomTag(),
                                mCurrentRoomInfo.tagId, currentUid,
                                ticket, mCurrentRoomInfo.isHasAnimationEffect(),mCurrentRoomInfo.getAudioQuality(),content)
                                .subscribe(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialogs.dismissDialog();
                        Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    disposables.add(disposable);
                }
                return;
            }
            dialogs.showProgressDialog(this);
            try {
                // Owner version of the period-time update, again with the edited text in the last
                // slot.
                disposable = roomSettingModel.updateRoomInfo(mCurrentRoomInfo.title,
                        mCurrentRoomInfo.getRoomDesc(),
                        mCurrentRoomInfo.getIntroduction(),
                        DesCipher.decrypt(mCurrentRoomInfo.roomPwd),
                        mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, currentUid, ticket, mCurrentRoomInfo.isHasAnimationEffect(),
                        mCurrentRoomInfo.getAudioQuality(),content)
                        .subscribe(this);
            } catch (Exception e) {
                e.printStackTrace();
                dialogs.dismissDialog();
                Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
                return;
            }
            disposables.add(disposable);
        }
    }

    @Override
    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
        // Called once per request with either the updated RoomInfo or an error; the progress
        // dialog is closed first in both cases.
        dialogs.dismissDialog();
        if (throwable != null) {
            Toast.makeText(RoomTitleEditActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // The returned text is read from the box again at reply time and trimmed; the type is sent
        // too so the caller knows which field changed.
        intent.putExtra("room_modify_content_edit", mBinding.etDesc.getText().toString().trim());
        intent.putExtra("room_modify_type",roomType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
