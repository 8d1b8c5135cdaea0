/*
 * Shows the user's recorded voice introduction with playback and delete actions, or a prompt to
 * record one when there is none. The attachment arrives in the "audio" extra set by startForResult
 * and is held in mAttachInfo. Each change to that field (on load, after deletion, or on a new
 * recording from AudioRecordActivity) is followed by setMyResult and refreshLayout, so the
 * caller's result and the visible layout track the field. Playback in voiceView is stopped on
 * pause and released on destroy.
 */
package com.bravatro.hanhan.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityMyVoiceBinding;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

@LayoutId(R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<ActivityMyVoiceBinding, BaseViewModel> {
    private UserAttachInfo mAttachInfo;
    /**
     * Result extra key under which the current attachment is returned to the caller; it holds null
     * after a deletion.
     */
    public static final String ATTACH_KEY = "attach";

    private static final int REQUEST_CODE_RECORD = 300;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("声音自我介绍");
        // Re-recording and the start-record button both go through the permission check in
        // toRecordVoice.
        mBinding.tvReRecord.setOnClickListener((View.OnClickListener) v -> toRecordVoice());

        //取ATTACH
        mAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra("audio");
        // The result is set right away so the caller gets the attachment back even if the user
        // leaves without changing anything.
        setMyResult();
        refreshLayout();

        int listenCount = getIntent().getIntExtra("listenCount", 0);
        // The listen count defaults to 0 when the caller did not pass it.
        mBinding.tvListenCount.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));

        // Casting null selects the showRiskWarningDialog overload that takes an
        // OkCancelDialogListener, so the warning is shown with no callback.
        getDialogManager().showRiskWarningDialog((DialogManager.OkCancelDialogListener) null);
    }

    /**
     * Deletion runs only after the user confirms. On failure a network error tip is shown and the
     * current recording stays on screen.
     */
    private void deleteVoice(int id) {
        getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                Disposable disposable = PersonAttachVm.get().deleteAttach(id, 2)
                        .subscribe((s1, throwable) -> {
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                ToastUtils.showCenteredToast(MyVoiceActivity.this, "删除成功");
                                // Clearing the field makes refreshLayout switch to the record
                                // prompt and makes the result carry null.
                                mAttachInfo = null;
                                setMyResult();
                                refreshLayout();
                            }
                        });
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void refreshLayout() {
        //如有录音，显示播放声音的布局，未录音，显示xxxtip的布局
        mBinding.swipeLayout.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.GONE : View.VISIBLE);
        mBinding.contentLayout.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.VISIBLE : View.GONE);
        if (mAttachInfo != null && mAttachInfo.getLegality() != 2) {
            String url = mAttachInfo.getAttachmentUrl();
            int duration = mAttachInfo.getSoundDuration();
            mBinding.voiceView.setVoice(url, duration);
            // The lambda reads mAttachInfo when tapped, so it deletes whichever attachment is
            // current at that moment.
            mBinding.tvDelete.setOnClickListener(view -> deleteVoice(mAttachInfo.getId()));
        } else {
            mBinding.tvStartRecord.setOnClickListener(view -> toRecordVoice());
        }
    }

    private void setMyResult() {
        Intent intent = new Intent();
        intent.putExtra(ATTACH_KEY, mAttachInfo);
        setResult(RESULT_OK, intent);
    }

    /**
     * The extra keys here must match those read in init: "audio" for the attachment and
     * "listenCount" for the count.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode, @NonNull UserAttachInfo mAttachInfo, int listenCout) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audio", mAttachInfo);
        intent.putExtra("listenCount", listenCout);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 录制声音
     */
    private void toRecordVoice() {
        // The lambda, passed to checkPermission together with RECORD_AUDIO, launches
        // AudioRecordActivity with is_update_user_voice set; its answer comes back in
        // onActivityResult under REQUEST_CODE_RECORD.
        checkPermission(getString(R.string.tip_open_mic_permission_to_function, "声音自我介绍"),
                getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"), () -> {
                    Intent intent = new Intent(this, AudioRecordActivity.class);
                    intent.putExtra("is_update_user_voice", true);
                    startActivityForResult(intent, REQUEST_CODE_RECORD);
                }, new String[]{Manifest.permission.RECORD_AUDIO});
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result only logs the result code and leaves the current attachment
        // and layout untouched.
        if (resultCode != Activity.RESULT_OK) {
            LogUtils.w(MyVoiceActivity.this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_RECORD:
                if (data != null) {
                    // The new attachment is read from the USER_AUDIO_ATTACH extra; a null data
                    // intent leaves everything as it was.
                    mAttachInfo = (UserAttachInfo) data.getSerializableExtra("USER_AUDIO_ATTACH");
                    setMyResult();
                    refreshLayout();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice player when the screen is destroyed; onPause has already stopped any
        // playback.
        mBinding.voiceView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.voiceView.stop();
    }


}
