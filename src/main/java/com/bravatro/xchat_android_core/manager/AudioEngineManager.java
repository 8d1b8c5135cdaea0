/*
 * Abstract base for the voice engine. It holds the mute, loopback, FM volume, speaking-seat and
 * room state shared by callers, and declares the channel, mixing, stream and role operations that
 * a subclass implements. get() returns one ZegoEngineManager instance, built by the nested holder
 * class on first call, so all code shares that object and its state. Remote mute is exposed as
 * LiveData so observers see changes, and it starts as false.
 */
package com.bravatro.xchat_android_core.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频引擎
 */
public abstract class AudioEngineManager {
    /**
     * 广播
     */
    public static final int ROLE_BROADCASTER = 1;
    /**
     * 观众
     */
    public static final int ROLE_AUDIENCE = 2;
    protected static final int billion = 1000000000;
    public volatile boolean isMute;
    public boolean inPcPlug;//是否插入pc插件
    public boolean isAudienceRole = true;
    protected MutableLiveData<Boolean> remoteMuteLiveData = new MutableLiveData<>();
    protected volatile boolean enableLoopBack = false;
    protected volatile boolean isMusicPlaying = false;
    /**
     * FM playback volume; clearFmValue resets it to 100 and unmutes.
     */
    public int currentFmVolume = 100;
    public boolean isFmVolumeMute = false;
    /**
     * Seat indices and queue positions currently speaking; subclasses fill these lists, and
     * isSpeaking and isQueueSpeaking read them.
     */
    protected List<Integer> speakMembersPosition = new ArrayList<>();
    protected List<Integer> speakQueueMembersPosition = new ArrayList<>();
    protected volatile boolean inRoom;
    protected boolean needRecord;

    protected AudioEngineManager() {
        // Seeds remote mute with false, so getValue does not return null before the first update.
        // LiveData's setValue requires the main thread, so the first get() call has to happen
        // there.
        remoteMuteLiveData.setValue(false);
    }

    /**
     * Whether the voice room has answered this entry's login (until leaveChannel).
     */
    public boolean isInRoom() {
        return inRoom;
    }

    public static AudioEngineManager get() {
        // The holder's static field is initialized when the holder class is first accessed, which
        // the JVM does once and thread-safely.
        return Helper.INSTANCE;
    }

    /**
     * 清除FM相关设置
     */
    public void clearFmValue() {
        currentFmVolume = 100;
        isFmVolumeMute = false;
    }

    public LiveData<Boolean> getRemoteMuteLiveData() {
        return remoteMuteLiveData;
    }

    public boolean isEnableLoopBack() {
        return enableLoopBack;
    }

    public boolean isQueueSpeaking(int index) {
        // The index is boxed and compared by value against the stored positions; the result is
        // false when the list is null.
        return speakQueueMembersPosition != null && speakQueueMembersPosition.contains(index);
    }

    public boolean isRemoteMute() {
        // Repairs a null value to false and writes it back with setValue, which LiveData allows
        // only on the main thread.
        Boolean value = remoteMuteLiveData.getValue();
        if (value == null) {
            remoteMuteLiveData.setValue(false);
            value = false;
        }
        return value;
    }

    public boolean isSpeaking(int index) {
        return speakMembersPosition != null && speakMembersPosition.contains(index);
    }

    /**
     * 设置远端用户mute
     */
    public void setRemoteMute(ChatRoomMember chatRoomMember, boolean isMute) {
        if (chatRoomMember != null) {
            // The member account must parse as a decimal int, or Integer.valueOf throws
            // NumberFormatException. Account 0 is skipped, and the call goes through get() to the
            // shared instance's long overload.
            Integer uid = Integer.valueOf(chatRoomMember.getAccount());
            if (uid != 0) {
                get().setRemoteMute(uid, isMute);
            }
        }
    }

    public void switchLoopBack(boolean enable) {
        // Only stores the flag here; the abstract methods decide how the engine uses it.
        enableLoopBack = enable;
    }

    // 设置音效音量
    public abstract void adjustAudioMixingVolume(int volume);

    // 设置录音音量
    public abstract void adjustRecordingSignalVolume(int volume);

    public abstract int getAudioMixingCurrentPosition();

    public abstract int getAudioMixingDuration();

    public abstract void joinChannel(long channelId, long optionalUid);

    public abstract void joinHighQualityChannel(long channelId, long optionalUid, boolean isHeadSet);

    public abstract void leaveChannel();

    // 开关耳返
    public abstract void openMonitor(boolean open);

    /**
     * 开关变声
     *
     * @param open true 开启 false 关闭
     */
    public abstract void openRever(boolean open);

    // 暂停背景音效
    public abstract int pauseAudioMixing();

    /**
     * 重新加入频道
     */
    public abstract void reJoinChannel(long channelId, long optionalUid);

    /**
     * 高清重连
     */
    public abstract void reJoinHighQualityChannel(long channelId, long optionalUid, boolean isHeadSet);

    // 重新连接
    public abstract void reconnet();

    // 重置频道
    public abstract void resetChannel();

    // 恢复播放音效
    public abstract int resumeAudioMixing();

    /**
     * 设置本地静音
     */
    public abstract void setMute(boolean mute);

    public abstract void setPlayVolume(long uid, int volume);

    public abstract void setRemoteMute(long uid, boolean mute);

    /**
     * 设置远端静音
     */
    public abstract void setRemoteMute(boolean mute);

    /**
     * 设置角色
     */
    public abstract void setRole(int role);

    // 播放音效
    public abstract int startAudioMixing(String filePath,
                                         boolean loopback, int cycle);

    // 拉取某个uid的流到本地
    public abstract void startPlayStream(long uid);

    public abstract void startRtcEngine(long uid);

    // 停止播放音效
    public abstract int stopAudioMixing();

    // 停止拉取某个uid过来的流
    public abstract void stopPlayStream(long uid);

    protected abstract void enterChannel(long channelId, int optionalUid, int role, int config);

    protected abstract void initRtcEngine(long channelId, long uid, int role, int config);

    private static final class Helper {
        private static final AudioEngineManager INSTANCE = new ZegoEngineManager();
    }

}
