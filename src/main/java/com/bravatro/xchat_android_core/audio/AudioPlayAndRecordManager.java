/*
 * Keeps one shared instance that records microphone audio to AAC files through MediaRecorder and
 * plays files through the SDK AudioPlayer. A recording runs from startRecord to stopRecord.
 * startRecord makes a fresh file, reuses or creates the recorder and reports readiness and then
 * start to the callback. stopRecord either finishes and hands the file and its length to that
 * callback, or discards the recorder. Playback needs getAudioPlayer first, because play, seekTo
 * and stopPlay use the player it builds. release stops both sides, drops the callback and deletes
 * the last recorded file.
 */
package com.bravatro.xchat_android_core.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;

import java.io.File;
import java.io.IOException;

/**
 * 语音管理者
 */
public class AudioPlayAndRecordManager {

    private final static String AUDIO_PREFIX = "audio_";
    private IAudioRecordCallback mCallback;
    private static AudioPlayAndRecordManager audioPlayManager;
    private File mAudioFile;
    private MediaRecorder recorder;
    private AudioPlayer player;
    private long startedTime;
    private AudioPlayAndRecordManager() {
    }

    public static AudioPlayAndRecordManager getInstance() {
        if (audioPlayManager == null) {
            audioPlayManager = new AudioPlayAndRecordManager();
        }
        return audioPlayManager;
    }


    /**
     * Each call replaces the held player. The previous one is not stopped here, so isPlaying and
     * stopPlay only reach the newest player.
     */
    public AudioPlayer getAudioPlayer(String filePath, OnPlayListener onPlayListener) {
        player = new AudioPlayer(BasicConfig.INSTANCE.getAppContext(), filePath, onPlayListener);
        return player;
    }

    /**
     * 播放状态
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play() {
        player.start(AudioManager.STREAM_MUSIC);
    }

    /**
     * stopRecord(true) releases the recorder, and then the last file is deleted. Callers must use
     * the file from onRecordSuccess before calling release.
     */
    public void release() {
        if (isPlaying()) {
            stopPlay();
        }
        stopRecord(true);
        mCallback = null;
        recorder = null;

        if (player != null) {
            player.setOnPlayListener(null);
        }
        if (mAudioFile != null && mAudioFile.exists()) {
            FileUtils2.deleteFile(mAudioFile.getAbsolutePath());
        }
    }

    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public void startRecord(@NonNull Context context, @NonNull IAudioRecordCallback callback) {
        mCallback = callback;
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        if (mAudioFile != null && mAudioFile.exists()) {
            FileUtils2.deleteFile(mAudioFile.getAbsolutePath());
        }
        //aac格式
        mAudioFile = FileUtils2.getFile(context, AUDIO_PREFIX + System.currentTimeMillis() + ".aac");
        if (mAudioFile.getParentFile() != null) {
            if (!mAudioFile.getParentFile().exists()) {
                mAudioFile.getParentFile().mkdirs();
            }
        }
        try {
            // reset returns a reused recorder to its initial state so it can be configured again.
            // MediaRecorder requires the source to be set first, then the format, then the
            // encoder, and prepare must come before start.
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            // 设置声音的采样频率
            recorder.setAudioSamplingRate(44100);
            //设置比特率 ，一般是 128000
            recorder.setAudioEncodingBitRate(128 * 1000);
            // 设置编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.setOutputFile(mAudioFile.getAbsolutePath());
            recorder.prepare();
            mCallback.onRecordReady();
            recorder.start();
            startedTime = System.currentTimeMillis();
            mCallback.onRecordStart(mAudioFile,RecordType.AAC);
        } catch (IOException e) {
            e.printStackTrace();
            mCallback.onRecordFail();
        }
    }

    public void stopPlay() {
        player.stop();
    }

    /**
     * 停止录制，发送录制数据
     *
     * @param isCancelled 是否取消录制
     */
    public void stopRecord(boolean isCancelled) {
        if (recorder != null) {
            if (!isCancelled) {
                long currentTime = System.currentTimeMillis();
                // For example, with startedTime at 1000 and a stop at 4500, onRecordSuccess gets
                // 3500 ms.
                long recordTime = currentTime - startedTime;
                try {
                    // stop can throw if no valid audio was captured. The exception is caught, and
                    // success is still reported with the file.
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mCallback.onRecordSuccess(mAudioFile, recordTime, RecordType.AAC);
                recorder.reset();
            } else {
                // Cancelling neither reports to the callback nor deletes the file. The recorder is
                // nulled, so the next startRecord creates a new one.
                recorder.release();
                recorder = null;
            }
        }
    }
}
