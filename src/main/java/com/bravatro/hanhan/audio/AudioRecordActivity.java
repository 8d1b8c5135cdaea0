/*
 * Lets the user record a voice clip, play it back and upload it, then returns the result to the
 * calling screen. Tapping record passes a room check and a microphone permission check, then
 * starts the shared AudioPlayAndRecordManager. Its record callback sets recordState, and
 * updateViewState redraws the buttons for that state. A chronometer tick listener shows elapsed
 * seconds, fills the progress bar and stops recording at maxDuration. Saving uploads the file
 * through FileModel; onUpload then either stores it as a user attachment or passes the upload key,
 * local path and duration back through setResult.
 */
package com.bravatro.hanhan.audio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityAudiorecordBinding;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_audiorecord)
public class AudioRecordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AudioRecordActivity";
    private AudioPlayAndRecordManager recordManager;
    private ActivityAudiorecordBinding binding;
    /**
     * Read from the "is_update_user_voice" extra; when true the cap is 20 seconds and a finished
     * upload is saved through PersonAttachVm instead of being returned directly.
     */
    private boolean isUpdateUserVoice = false;
    /**
     * Read from the "is_publish" extra; when true the back button is hidden and the full-screen
     * record_mask closes the screen on a tap, but only while idle.
     */
    private boolean isPublish = false;
    /**
     * Set only by a successful recording of at least minRecordSeconds and cleared on retry;
     * together with recordedSeconds > 0 it decides whether leaving needs a confirmation.
     */
    private File recordFile;
    /**
     * The value emitted by the upload, passed back to the caller as AUDIO_FILE or saved as the
     * user attachment.
     */
    private String uploadedKey;
    private AnimationDrawable waveAnimation;
    private int recordState = 0;//0:空闲，1:正在录音，2:录音完成，3:播放录音
    /**
     * Static, so every instance shares one value; init overwrites it on each launch.
     */
    private static int maxDuration = 90;//单条录音的最长时长
    /**
     * Compared against the callback's length in milliseconds, so it is multiplied by 1000 before
     * the check.
     */
    private static int minRecordSeconds = 5;
    private AudioPlayer audioPlayer;
    /**
     * The recording length rounded to whole seconds; it is also the cap the tick listener uses
     * during playback.
     */
    private int recordedSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        if (window != null) {
            // From API 21 the status bar is drawn opaque by the window rather than translucent.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The window fills the screen and is anchored to the bottom, so the record panel sits
            // at the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audiorecord);
        binding.setVariable(17, this);
        init();
    }

    protected void init() {
        isUpdateUserVoice = getIntent().getBooleanExtra("is_update_user_voice", false);
        isPublish = getIntent().getBooleanExtra("is_publish", false);
        if (isPublish) {
            binding.recordMask.setOnClickListener(this);
            binding.recordMask.setAlpha(0f);
            binding.ivBack.setVisibility(View.GONE);
            binding.clRecordBg.setBackgroundResource(R.color.white);
        } else {
            binding.recordMask.setOnClickListener(null);
            binding.clRecordBg.setBackgroundResource(R.drawable.shape_white_top_15dp);
        }
        // For example, a voice-profile update gets a 20-second cap, and the tick listener stops
        // recording once 20 seconds have elapsed.
        maxDuration = isUpdateUserVoice ? 20 : 90;

        // Needed for the user-info update subscribers below; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        recordManager = AudioPlayAndRecordManager.getInstance();
        // Requested here with no path, only so that playListener is attached; a player for the
        // recorded file is fetched again when playback starts.
        audioPlayer = recordManager.getAudioPlayer(null, playListener);

        binding.chronometer.setText("0s");
        // The try-listen view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        waveAnimation = (AnimationDrawable) binding.ivTryListen.getBackground();
        bindClicks();

    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when a finished recording exists; while recording, or after a
        // retry, recordFile is null and the screen closes at once.
        if (recordFile != null && recordedSeconds > 0) {
            showExitConfirm();

        } else {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_mask:
                // In publish mode a tap outside the panel closes the screen only while idle, so a
                // recording or playback in progress is not lost.
                if (isPublish) {
                    if (recordState == 0) {
                        finish();
                    }
                }
                break;
            case R.id.iv_record:
                // While a room is open, recording is refused and the user is offered to leave the
                // room; they must tap record again afterwards.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    showRecordConfirm();
                } else {
                    startRecording();
                }
                break;
            case R.id.iv_stop_record:
                // This branch changes no state itself; the view is updated when recordCallback
                // reports the outcome.
                recordManager.stopRecord(false);
                break;
            case R.id.iv_try_listen:
                // Works as a toggle: if nothing is playing, the recorded file is played if it
                // still exists on disk; otherwise playback stops and the state returns to 2.
                if (!recordManager.isPlaying()) {
                    if (recordFile != null && recordFile.exists()) {
                        String myAudioFilePath = recordFile.getPath();
                        LogUtils.d(TAG, "play audioFilePath: " + myAudioFilePath);
                        audioPlayer = recordManager.getAudioPlayer(myAudioFilePath, playListener);
                        recordManager.play();
                        recordState = 3;
                        // The chronometer restarts from zero, and in state 3 the tick listener
                        // caps its display at recordedSeconds.
                        startChronometer();
                        updateViewState(recordState);
                    }
                } else {
                    recordManager.stopPlay();
                    recordState = 2;
                    updateViewState(recordState);
                }
                break;
            case R.id.tv_retry_record:
                getDialogManager().showOkCancelDialog("确定要删除并重新录音吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // Confirming returns to idle and drops the file reference and duration;
                        // this code leaves the file on disk untouched.
                        recordState = 0;
                        updateViewState(recordState);
                        recordFile = null;
                        recordedSeconds = 0;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_record_save:
                // Uploads only when a recording exists; the progress dialog is closed by onUpload,
                // onUploadFail or the update event handlers.
                if (recordFile != null) {
                    getDialogManager().showProgressDialogWithText(this, "请稍后...");

                    // bindUntilEvent(DESTROY) drops the upload result if the screen is destroyed
                    // mid-upload, so no callback touches a dead activity.
                    FileModel.get().uploadFile(recordFile.getAbsolutePath())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe((url, throwable) -> {
                                // With this two-argument subscribe, a non-null throwable marks
                                // failure, and otherwise url holds the result.
                                if (throwable != null) {
                                    onUploadFail();
                                } else {
                                    onUpload(url);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        checkPermission(" 憨憨需要开启麦克风权限，以便使用录音功能。",
                "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限",
                new PermissionActivity.PermissionCallback() {
                    @Override
                    public void superPermission() {
                        // Runs after the permission is granted, so the state is checked again
                        // here; only idle starts recording, and states 2 and 3 are ignored.
                        if (recordState == 1) {
                            toast("已经在录音...");
                        } else if (recordState == 0) {
                            // The state is set to 1 before the manager reports onRecordStart, so a
                            // second tap meanwhile gets the "already recording" toast instead of
                            // starting twice.
                            recordState = 1;
                            startChronometer();
                            recordManager.startRecord(AudioRecordActivity.this, recordCallback);
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);
    }

    private void startChronometer() {
        binding.chronometer.setVisibility(View.VISIBLE);
        // An empty format leaves the text to the tick listener; the base uses wall-clock time
        // because the listener measures against System.currentTimeMillis.
        binding.chronometer.setFormat("");
        elapsedSeconds = -1;
        binding.chronometer.setBase(System.currentTimeMillis());
        binding.chronometer.start();
    }

    private void showRecordConfirm() {
        getDialogManager().showConfirmDialog("当前正在房间无法录音，是否关闭房间？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Only leaves the room; no callback is given, so recording is not started
                // automatically.
                AvRoomModel.get().exitRoom(null);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showExitConfirm() {
        getDialogManager().showOkCancelDialog("确定要退出录音吗，已录制的录音将不会保存", "确认", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Each callback sets recordState and then redraws through updateViewState; the tick listener
     * and the stop button both rely on it to leave state 1.
     */
    IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            Log.d(TAG, "onRecordReady");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            Log.d(TAG, "onRecordStart : " + audioFile.getPath() + "type: " + recordType.name());
            recordState = 1;
            updateViewState(recordState);
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // For example, a length of 4800 ms is below 5000, so the clip is rejected, recordFile
            // is kept as before and the state returns to idle.
            if (audioLength < (long) minRecordSeconds * 1000) {//小于x秒，提示录制时间过短
                ToastUtil.showToast(AudioRecordActivity.this, "录音不能低于5秒哦~");
                recordState = 0;
            } else {
                // For example, 12600 ms gives 12.6, which rounds to 13 seconds.
                recordedSeconds = (int) Math.round((double) audioLength / 1000);
                Log.d(TAG, "onRecordSuccess : " + audioFile.getPath() + "lenth  ：" + recordedSeconds + "type : " + recordType.name());
                ToastUtil.showToast(AudioRecordActivity.this, "录制完成");
                recordFile = audioFile;
                recordState = 2;
            }
            updateViewState(recordState);
        }

        @Override
        public void onRecordFail() {
            Log.d(TAG, "onRecordFail");
            toast("录制失败,录音时间过短");
            recordState = 0;
            updateViewState(recordState);
        }

        @Override
        public void onRecordCancel() {
            Log.d(TAG, "onRecordCancel");
            recordState = 0;
            updateViewState(recordState);
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            Log.d(TAG, "onRecordReachedMaxTime");
            Math.round((double) maxTime / 1000);
            // Only a toast is shown here; recordState and the view are left unchanged.
            toast("录音时间过长");
        }
    };

    /**
     * Only onCompletion changes recordState; the other callbacks just update the status text.
     */
    OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
            Log.d(TAG, "onPrepared");
            binding.tvStatus.setText("播放中");
        }

        @Override
        public void onCompletion() {
            Log.d(TAG, "onCompletion");
            // Returning to state 2 stops the chronometer and the wave animation in
            // updateViewState.
            recordState = 2;
            updateViewState(recordState);
        }

        @Override
        public void onInterrupt() {
            Log.d(TAG, "onInterrupt");
            binding.tvStatus.setText("播放中");
        }

        @Override
        public void onError(String error) {
            Log.d(TAG, "onError :" + error);
            binding.tvStatus.setText("点击播放");
        }

        @Override
        public void onPlaying(long position) {
            Log.d(TAG, "onPlaying :" + position);
            binding.tvStatus.setText("播放中");
        }
    };

    //秒
    long elapsedSeconds = -1;
    /**
     * Runs on each chronometer tick and works out elapsed time against the wall-clock base set in
     * startChronometer, not the chronometer's own clock.
     */
    Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            long time = System.currentTimeMillis() - chronometer.getBase();
            // Integer division rounds down, so 2999 ms counts as 2 seconds.
            elapsedSeconds = time / 1000;
            // The cap is maxDuration while recording and the clip's own length while playing it
            // back.
            int recordTime = maxDuration;
            if (recordState == 3) {
                recordTime = recordedSeconds;
            }
            // For example, with a 20-second cap, reaching 20 seconds shows "20s" and, only while
            // recording, stops the chronometer and the recorder; playback is left to end on its
            // own.
            if (elapsedSeconds >= recordTime) {
                chronometer.setText(String.format(Locale.CHINESE, "%ds", recordTime));
                if (recordState == 1) {
                    chronometer.stop();
                    recordManager.stopRecord(false);
                }
            } else {
                chronometer.setText(String.format(Locale.CHINESE, "%ds", elapsedSeconds));
                // For example, 5 of 20 seconds gives 25, and 45 of 90 gives 50.
                int v = (int) ((elapsedSeconds * 1.0 / recordTime) * 100);
                binding.recordProgress.setProgress(v);
            }
        }
    };

    /**
     * The parameter shadows the field; callers pass the field. Each branch sets the visibility of
     * every control, so the result does not depend on the previous state.
     */
    private void updateViewState(int recordState) {
        if (recordState == 0) {
            binding.ivRecord.setVisibility(View.VISIBLE);
            binding.ivStopRecord.setVisibility(View.GONE);
            binding.recordProgress.setVisibility(View.GONE);
            binding.tvRecordSave.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("点击录音");
            binding.chronometer.stop();
            binding.chronometer.setText("0s");
            binding.tvRetryRecord.setVisibility(View.GONE);
            binding.ivTryListen.setVisibility(View.GONE);
        } else if (recordState == 1) {//录音状态
            binding.ivRecord.setVisibility(View.GONE);
            binding.ivStopRecord.setVisibility(View.VISIBLE);
            binding.recordProgress.setVisibility(View.VISIBLE);
            binding.tvRecordSave.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("录音中");
            binding.tvRetryRecord.setVisibility(View.GONE);
            binding.ivTryListen.setVisibility(View.GONE);
        } else if (recordState == 2) {//试听和保存
            binding.ivRecord.setVisibility(View.GONE);
            binding.ivStopRecord.setVisibility(View.GONE);
            binding.recordProgress.setVisibility(View.GONE);
            binding.tvRecordSave.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("点击播放");
            binding.tvRetryRecord.setVisibility(View.VISIBLE);
            // States 0 and 2 stop the chronometer; states 1 and 3 leave it running for the tick
            // listener.
            binding.chronometer.stop();
            // Shows the final rounded length in place of the last tick value.
            binding.chronometer.setText(String.format(Locale.CHINESE, "%ds", recordedSeconds));
            binding.ivTryListen.setVisibility(View.VISIBLE);
            waveAnimation.stop();

        } else if (recordState == 3) {//播放录音
            binding.ivRecord.setVisibility(View.GONE);
            binding.ivStopRecord.setVisibility(View.GONE);
            binding.recordProgress.setVisibility(View.GONE);
            binding.tvRecordSave.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("播放中");
            binding.tvRetryRecord.setVisibility(View.VISIBLE);
            binding.ivTryListen.setVisibility(View.VISIBLE);
            waveAnimation.start();
        }
        // In publish mode the mask is opaque whenever the screen is not idle, matching the onClick
        // rule that a mask tap closes the screen only when idle.
        if (isPublish) {
            if (recordState != 0) {
                binding.recordMask.setAlpha(1f);
            } else {
                binding.recordMask.setAlpha(0f);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: close dialogs, stop event delivery, stop playback and detach its
        // listener, release the manager, then stop the animation.
        getDialogManager().dismissDialog();
        EventBus.getDefault().unregister(this);
        if (recordManager.isPlaying()) {
            recordManager.stopPlay();
        }
        if (playListener != null) {
            playListener = null;
        }
        if (audioPlayer != null) {
            audioPlayer.setOnPlayListener(null);
        }
        if (recordManager != null) {
            recordManager.release();
        }
        if (waveAnimation != null) {
            waveAnimation.stop();
            waveAnimation = null;
        }
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 更新个人信息成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdate(RequestUserInfoUpdateEvent event) {
        // Returns the same AUDIO_LOCAL_FILE, AUDIO_FILE and AUDIO_DURA extras as the direct branch
        // of onUpload, with an empty string when no file exists.
        recordState = 0;
        updateViewState(recordState);
        getDialogManager().dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("AUDIO_LOCAL_FILE", recordFile == null ? "" : recordFile.getPath());
        intent.putExtra("AUDIO_FILE", uploadedKey);
        intent.putExtra("AUDIO_DURA", recordedSeconds);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 更新个人信息失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        // The screen stays open and recordFile is kept, so saving can be tried again.
        toast(event.getData());
        getDialogManager().dismissDialog();
    }

    //上传语音文件回调
    @SuppressLint("CheckResult")
    public void onUpload(String audio) {
        // Stored before branching so that both branches and the update event handler return the
        // same key.
        uploadedKey = audio;
        if (isUpdateUserVoice) {
            // Saves the upload key and duration as the user's voice attachment; on success the
            // saved info goes back as USER_AUDIO_ATTACH, and on error the screen stays open.
            PersonAttachVm.get().saveUserAttach(2, uploadedKey, null, recordedSeconds)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<UserAttachInfo>() {
                        @Override
                        public void accept(UserAttachInfo userAttachInfo) throws Exception {
                            getDialogManager().dismissDialog();
                            Intent intent = new Intent();
                            intent.putExtra("USER_AUDIO_ATTACH", userAttachInfo);
                            setResult(RESULT_OK, intent);
                            AudioRecordActivity.this.finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getDialogManager().dismissDialog();
                            ToastUtil.showToast(AudioRecordActivity.this, "修改用户资料失败");
                        }
                    });
        } else {
            // Without a profile update, the local path (an empty string if none), the upload key
            // and the duration are returned straight away.
            getDialogManager().dismissDialog();
            Intent intent = new Intent();
            intent.putExtra("AUDIO_LOCAL_FILE", recordFile == null ? "" : recordFile.getPath());
            intent.putExtra("AUDIO_FILE", uploadedKey);
            intent.putExtra("AUDIO_DURA", recordedSeconds);
            setResult(RESULT_OK, intent);
            AudioRecordActivity.this.finish();
        }
    }

    //上传文件失败
    public void onUploadFail() {
        // Only the dialog is closed; recordFile and the state are kept, so the user can tap save
        // again.
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindClicks() {
        // These views all go through onClick; the back icon uses its own handler with the same
        // exit check as onBackPressed.
        binding.ivTryListen.setOnClickListener(this);
        binding.tvRetryRecord.setOnClickListener(this);
        binding.tvRecordSave.setOnClickListener(this);
        binding.ivRecord.setOnClickListener(this);
        binding.ivStopRecord.setOnClickListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (recordFile != null && recordedSeconds > 0) {
                showExitConfirm();
            } else {
                finish();
            }
        });

        // Without this listener the elapsed time and progress bar would not update, and recording
        // would not stop at maxDuration.
        binding.chronometer.setOnChronometerTickListener(tickListener);
    }


}
