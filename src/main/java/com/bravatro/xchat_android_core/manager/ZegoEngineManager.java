/*
 * Connects the app's audio-engine interface to the ZEGO Express SDK for voice rooms. joinChannel,
 * joinHighQualityChannel and startRtcEngine all reach initRtcEngine, which creates one engine and
 * one media player the first time and then logs into the room whose ID is kept in channelId.
 * Engine callbacks turn local and remote sound levels into mic positions, which are pushed onto
 * the chat-room event observable. They also play every stream added to the room and handle stream
 * IDs above the 1000000000 offset as the current user's PC assistant. The engine and player
 * fields, the inherited flags (isMute, inRoom, isAudienceRole, isMusicPlaying) and the shared
 * speakQueueMembersPosition list tie the callbacks to the public methods, and many methods return
 * early while the engine or player is null; leaveChannel and resetChannel tear both down.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.SystemInfoUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.NumberUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.DeviceUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ZegoEngineManager extends AudioEngineManager {
    private static final String TAG="ZegoEngineManager";
    private ZegoExpressEngine zegoExpressEngine;
    private ZegoMediaPlayer zegoMediaPlayer;
    /**
     * Holds the current uid as a string while the local user counts as speaking, or the empty
     * string once the mic is muted and no music is playing; setMute also clears it.
     */
    private volatile String mySoundLevel;
    private static final int K_MUSIC_MODE=0;
    private static final int GANG_UP_MODE=1;
    /**
     * The pending delayed re-login started by reconnet; leaveChannel disposes it so a login cannot
     * fire after the channel is left.
     */
    private Disposable subscribe;
    /**
     * Room ID of the last loginRoom call, reused as the room ID string for every logoutRoom.
     */
    private long channelId;

    /**
     * Engine callback handler, attached in initRtcEngine and detached by removeCallbacks and
     * reconnet; its methods read and write this manager's fields directly.
     */
    IZegoEventHandler eventHandler=new IZegoEventHandler() {
        double lastProgressCaptured = 0;
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            super.onCapturedSoundLevelUpdate(soundLevel);
            // A zero level returns before the speaker list is cleared, so the last emitted
            // positions stay as they were.
            if(soundLevel==0){
                return;
            }
            // speakQueueMembersPosition is shared with the remote callback and both clear it
            // first, so each emitted list holds only the speakers found by that one callback.
            if(speakQueueMembersPosition.size()>0){
                speakQueueMembersPosition.clear();
            }
            // The local user counts as speaking unless the mic is muted and the media player is
            // not playing, so background music also marks the user's mic position as active.
            if (zegoExpressEngine.isMicrophoneMuted() && zegoMediaPlayer.getCurrentState() != ZegoMediaPlayerState.PLAYING) {
                mySoundLevel = "";
            } else {
                mySoundLevel = String.valueOf(AuthModel.get().getCurrentUid());
                addToSpeakerList(mySoundLevel);
            }
            IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
        }

        @Override
        public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {
            super.onCapturedAudioSpectrumUpdate(audioSpectrum);
        }

        @Override
        public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrum) {
            super.onRemoteAudioSpectrumUpdate(audioSpectrum);
        }

        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);
            // Without a current room there are no mic positions to map, so the update is dropped.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }
            if(speakQueueMembersPosition.size()>0){
                speakQueueMembersPosition.clear();
            }
            TextUtils.isEmpty(mySoundLevel);
            // The list is cleared even for an empty or null map, but an event is sent only when
            // the map has entries.
            if (soundLevels != null && !soundLevels.isEmpty()) {
                for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                    // 音量大于阈值视为正在说话
                    if (entry.getValue() > 0.01) {
                        // Keys are stream IDs, which addToSpeakerList turns into mic positions;
                        // levels at or below 0.01 are treated as silence.
                        addToSpeakerList(entry.getKey());
                    }
                }
                IMNetEaseManager.get()
                    .getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
            }
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            AbsNimLog.e("onPlayerStateUpdate streamID="+streamID+" state="+state+" errorCode="+errorCode+" extendedData="+extendedData.toString());
        }


        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, org.json.JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            // For any state other than NO_PUBLISH, publishing is requested again on the same
            // stream ID.
            if (state != ZegoPublisherState.NO_PUBLISH) {
                if(zegoExpressEngine!=null){
                    zegoExpressEngine.startPublishingStream(streamID);
                }
            }
            AbsNimLog.e("onPublisherStateUpdate");
        }



        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
            AbsNimLog.e("onRoomStateUpdate"+extendedData+"==="+state.value()+"==="+errorCode);
            // The latest room state is stored on AvRoomDataManager for other code to read, whether
            // or not it is CONNECTED.
            AvRoomDataManager.get().zegoRoomState = state;
            if (state == ZegoRoomState.CONNECTED) {
                // 登录成功
                if (!inRoom) {
                    // inRoom is still false only on the first connect after leaveChannel, so
                    // joinAvRoom runs once per stay while later reconnects skip it.
                    IMNetEaseManager.get().joinAvRoom();
                }
                inRoom = true;
                // Mute flags held on the manager are written back into the engine on every
                // connect, so a re-login keeps the mic and speaker state the user chose.
                zegoExpressEngine.muteMicrophone(isMute);
                zegoExpressEngine.muteSpeaker(isRemoteMute());
                // setRole(1) resumes publishing and sets isAudienceRole back to false, so the
                // assignment just above lasts only until that call returns.
                if (!isAudienceRole && !isMute) {
                    isAudienceRole = true;
                    setRole(1);
                }
                // Music that was playing before a reconnect restarts from the beginning of
                // PlayerModel's current track.
                if (isMusicPlaying) {
                    startAudioMixing(PlayerModel.get().getCurrent().getLocalUri(), false, 1);
                }
            }
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
            super.onRoomStreamUpdate(roomID, updateType, streamList);
            AbsNimLog.e("onRoomStreamUpdate"+streamList.toString());
            // Every added stream is played. Stream IDs are parsed as user IDs, and an ID above
            // 1000000000 whose remainder equals the current uid is this user's PC assistant.
            // Example: uid 1234 gives assistant stream 1000001234.
            if (updateType == ZegoUpdateType.ADD) {
                //房间加流
                Iterator<ZegoStream> it = streamList.iterator();
                while (it.hasNext()) {
                    ZegoStream zegoStream = it.next();
                    AbsNimLog.e("添加流id"+zegoStream.streamID+"=="+AuthModel.get().getCurrentUid());
                    // 有人进入房间，自动拉流
                    long uid = NumberUtil.toLong(zegoStream.streamID);
                    // Playback starts before the PC check, so the assistant's stream is muted just
                    // after it starts.
                    if (zegoExpressEngine != null) {
                        zegoExpressEngine.startPlayingStream(zegoStream.streamID, null);
                    }

                    if (uid > 1000000000L) {
                        if (uid - 1000000000L == AuthModel.get().getCurrentUid()) {
                            inPcPlug = true;
                            // 如果是 PC 助手进入房间，那么直接禁止该远端用户流
                            setRemoteMute(uid, true);
                            // 如果是 PC 助手进入房间，那么直接打开静音
                            adjustRecordingSignalVolume(0);
                            // With the assistant present, its stream is muted, local capture
                            // volume drops to 0 and the room role is updated, so the phone stops
                            // sending the user's voice.
                            IMNetEaseManager.get().updateMyRoomRole(false);
                        } else {
                            // Offset streams of other users are explicitly unmuted.
                            setRemoteMute(uid, false);
                        }
                    }
                }
            }else if (updateType == ZegoUpdateType.DELETE) {
                //房间删除流
                Iterator<ZegoStream> it = streamList.iterator();
                while (it.hasNext()) {
                    ZegoStream zegoStream = it.next();
                    AbsNimLog.e("移除流id"+zegoStream.streamID);
                    // 有人退出房间，自动停止拉流
                    long uid = NumberUtil.toLong(zegoStream.streamID);
                    // When the assistant's stream leaves, inPcPlug is cleared and capture volume
                    // returns to 100, which undoes the ADD branch.
                    if (uid > 1000000000L) {
                        if (uid - 1000000000L == AuthModel.get().getCurrentUid()) {
                            inPcPlug = false;
                            // 关闭麦克风静音
                            adjustRecordingSignalVolume(100);
                            IMNetEaseManager.get().updateMyRoomRole(false);
                        }
                    }
                    if (zegoExpressEngine != null) {
                        // Playback is stopped for every removed stream, offset or not.
                        zegoExpressEngine.stopPlayingStream(zegoStream.streamID);
                    }
                }
            }
        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
            super.onRoomUserUpdate(roomID, updateType, userList);
            AbsNimLog.e("onRoomUserUpdate"+userList.size());
        }


        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            super.onDebugError(errorCode, funcName, info);
            // Builds a report with the error text plus uid, device ID, phone model and network
            // type, and sends it to the statistics log under the enter_room_error topic. Any
            // exception is swallowed so that reporting cannot throw back into the SDK callback.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("des", info);
                JSONObject extras = new JSONObject();
                extras.put("uid", AuthModel.get().getCurrentUid());
                extras.put("deviceId", DeviceUtil.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
                extras.put("model", SystemInfoUtil.getPhoneModel());
                extras.put("netType", String.valueOf(SystemInfoUtil.getNetworkType(BasicConfig.INSTANCE.getAppContext())));
                LogWrapper logWrapper = LogWrapper.create()
                        .append("__topic__", "enter_room_error")
                        .append("et", "3")
                        .append("message", jsonObject.toJSONString())
                        .append("info", extras.toJSONString());
                StatisticManager.Instance().sendDevALiYunLog(logWrapper);
            } catch (Exception e) {
                // ignore
            }
        }


    };

    /**
     * Media-player handler. Only the end of a track does anything: it emits a room event so other
     * code can react when a song finishes.
     */
    IZegoMediaPlayerEventHandler mediaPlayerEventHandler=new IZegoMediaPlayerEventHandler() {

        @Override
        public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
            super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
        }

        @Override
        public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
            super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
        }

        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
            //播放结束
            if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(28));
            }
        }
    };

    /**
     * 转为zego格式的线性音量值，linearValue仅支持0~100
     * @param linearValue   线性音量值（0~100）
     */
    private static int getZegoVolumeByLinearValue(int linearValue){

        //分贝和线性值的转换公式：dB = 20 × lg(linearValue / 100)
        float volume = 20 * (float)Math.log10((float)linearValue / 100);
        // Maps 0–100 onto a piecewise curve in decibels. 50 gives 20·lg(0.5) ≈ -6.02 dB, and
        // -6.02/30+1 ≈ 0.799 returns 79. 10 gives -20 dB, and (−20+35)/40 = 0.375 returns 37. 1
        // gives -40 dB and returns 0. 0 gives log10(0) = -Infinity, which is clamped to -40 and
        // returns 0. Inputs above 100 give positive dB, which is clamped to 0 and returns 100.
        volume = volume > 0.0F ? 0.0F : volume;
        //这里对分贝值进行限制，不能低于-40
        volume = volume < -40.0F ? -40.0F : volume;
        // The three segments meet at their edges, -15 dB giving 0.5 and -27 dB giving 0.2 in both
        // neighbouring formulas, so the output has no jumps.
        if (volume > -15.0F) { //[-15, 0]
            volume = (volume / 30.0F + 1.0F);
        } else if (volume > -27.0F) { // [-27，-15]
            volume = ((volume + 35.0F) / 40.0F);
        } else { //[-40，-27]
            volume = ((volume + 40.0F) / 65.0F);
        }
        //音量范围为[0,100]
        return (int)(volume * 100);
    }


    /**
     * Profile 1 selects the COMMUNICATION scenario and communication2Mode in initRtcEngine; the
     * loop argument is not used.
     */
    @Override
    public void joinHighQualityChannel(long roomId, long uid, boolean loop) {
        initRtcEngine(roomId, uid, 1, 0);
    }



    /**
     * Profile 0 selects the GENERAL scenario and generalMode.
     */
    @Override
    public void joinChannel(long roomId, long uid) {
        initRtcEngine(roomId, uid, 0, 0);
    }

    /**
     * No new login happens here. Only the communication audio settings are re-applied to the
     * existing engine, and nothing happens when there is no engine.
     */
    @Override
    public void reJoinHighQualityChannel(long roomId, long uid, boolean loop) {
        communication2Mode();
    }

    @Override
    public void reJoinChannel(long roomId, long uid) {
        generalMode();
    }

    /**
     * Only acts while a room is current. The event handler is detached before logout so logout
     * callbacks are ignored. After one second startRtcEngine reaches the existing-engine branch of
     * initRtcEngine, which attaches the handler again and logs back in.
     */
    @Override
    public void reconnet() {
        if(AvRoomDataManager.get().mCurrentRoomInfo!=null){
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom(channelId+"");
            // 延迟一秒后重新登录房间
            subscribe = Single.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> startRtcEngine(AuthModel.get().getCurrentUid()));
        }
    }

    @Override
    public void resetChannel() {
        // Tears down the player and engine, then rebuilds them once destruction completes. The
        // engine field is cleared only inside the completion callback, so the join calls there
        // find it null and create a new engine and player.
        if (zegoExpressEngine != null) {
            removeCallbacks();
            if (zegoMediaPlayer != null) {
                zegoExpressEngine.destroyMediaPlayer(zegoMediaPlayer);
            }
            zegoExpressEngine.logoutRoom(channelId+"");
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {
                    zegoExpressEngine = null;
                    boolean isSpeaker = false;
                    long uid = AuthModel.get().getCurrentUid();
                    AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                    // Requires a current room. Ordinary rooms check the music stream volume and
                    // rejoin in general mode. Kaihei rooms check the voice-call stream and rejoin
                    // high quality. Volume at or below half of the maximum, e.g. 7 of 15, shows a
                    // low-volume toast.
                    if (!AvRoomDataManager.get().mCurrentRoomInfo.isKaihei()) {
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        isSpeaker = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= maxVolume / 2.0f;
                        joinChannel(AvRoomDataManager.get().getRoomId(), uid);
                    } else {
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                        isSpeaker = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) <= maxVolume / 2.0f;
                        joinHighQualityChannel(AvRoomDataManager.get().getRoomId(), uid, true);
                    }
                    if (isSpeaker) {
                        ToastUtil.show("您当前声音过低哦,请注意调节您的音量");
                    }
                }
            });
        }

    }

    /**
     * Requires AvRoomDataManager to have a current room; the room type decides between the
     * high-quality and the normal join.
     */
    @Override
    public void startRtcEngine(long uid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // 开黑房间默认要设置为高音质
        if (roomInfo.isKaihei()) {
            joinHighQualityChannel(roomInfo.getRoomId(), uid, true);
        } else {
            joinChannel(roomInfo.getRoomId(), uid);
        }
    }
    /**
     * 通话模式
     */
    public void communication2Mode(){
        // Applies the communication-mode audio setup: experimental device mode 4, headphone echo
        // cancellation, 48 bitrate mono normal codec, all play streams at 120, and AGC. Saved
        // preferences then restore reverb and ear monitoring, both off by default.
        if(zegoExpressEngine==null){
            return;
        }

        ZegoExpressEngine.getEngine().callExperimentalAPI("{\"method\": \"express.video.set_audio_device_mode\",\"params\": {\"mode\": 4 } }");
        zegoExpressEngine.enableHeadphoneAEC(true);
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        audioConfig.bitrate = 48;
        audioConfig.channel = ZegoAudioChannel.MONO;
        audioConfig.codecID = ZegoAudioCodecID.NORMAL;
        zegoExpressEngine.setAudioConfig(audioConfig);
        zegoExpressEngine.setAllPlayStreamVolume(120);
        zegoExpressEngine.enableAGC(true);
        openRever(SharedPreferenceUtils.get("openMixing", false));
        openMonitor(SharedPreferenceUtils.get("openMonitor", false));
    }


    /**
     * 游戏模式
     */
    public void generalMode(){
        // Same as communication2Mode except that it uses experimental device mode 2 and keeps all
        // play streams at 100.
        if(zegoExpressEngine==null){
            return;
        }
        ZegoExpressEngine.getEngine().callExperimentalAPI("{\"method\": \"express.video.set_audio_device_mode\",\"params\": {\"mode\": 2 } }");
        zegoExpressEngine.enableHeadphoneAEC(true);
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        audioConfig.bitrate = 48;
        audioConfig.channel = ZegoAudioChannel.MONO;
        audioConfig.codecID = ZegoAudioCodecID.NORMAL;
        zegoExpressEngine.setAllPlayStreamVolume(100);
        zegoExpressEngine.setAudioConfig(audioConfig);
        zegoExpressEngine.enableAGC(true);
        openRever(SharedPreferenceUtils.get("openMixing", false));
        openMonitor(SharedPreferenceUtils.get("openMonitor", false));
    }



    /**
     * Detaches both handlers before logout and destroy, so events raised during teardown do not
     * reach handlers that use the engine field.
     */
    private void removeCallbacks() {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setEventHandler(null);
        }
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.setEventHandler(null);
        }
    }



    /**
     * Streams in the FM stream list are never shown as speaking. Integer.MIN_VALUE means the user
     * is not on a mic, and each position is added only once.
     */
    private void addToSpeakerList(String streamID) {
        if (AvRoomDataManager.get().checkUidIsInFmStreamList(streamID)) {
            return;
        }
        int position = getMicPosition(streamID);
        if (position != Integer.MIN_VALUE) {
            // 是否在说话队列成员列表中
            if (!speakQueueMembersPosition.contains(position)) {
                speakQueueMembersPosition.add(position);
            }
        }
    }


    /**
     * Has side effects besides the lookup. If the current user is not on a mic and no PC assistant
     * is present, publishing stops through setRole(2). Any other user not on a mic has the stream
     * muted, using the unshifted stream uid.
     */
    public int getMicPosition(String streamId) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Integer.MIN_VALUE;
        }
        long uid = getUidFromSteamID(streamId);
        // PC 助手的流 id 带有偏移，换算回用户 id
        long micUid = uid;
        // An assistant stream ID, e.g. 1000001234, is looked up under mic uid 1234.
        if (uid > 1000000000L) {
            micUid = uid - 1000000000L;
        }
        int position = AvRoomDataManager.get().getMicPosition(micUid);
        if (position == Integer.MIN_VALUE && micUid == AuthModel.get().getCurrentUid()) {
            // 判断如果我麦下，关闭麦克风
            if (!inPcPlug) {
                setRole(2);
            }
        } else if (position == Integer.MIN_VALUE && micUid != AuthModel.get().getCurrentUid()) {
            // 其他麦下用户需要关闭远端用户音频流
            setRemoteMute(uid, true);
        }
        return position;
    }

    private long getUidFromSteamID(String streamID) {
        //不合法的streamID
        if (TextUtils.isEmpty(streamID)) {
            // An empty or null stream ID returns -2, which no mic position lookup is expected to
            // match.
            return -2;
        }
        return NumberUtil.toLong(streamID);
    }

    @Override
    protected void initRtcEngine( long roomId, long uid,int profile, int channelProfile) {
        // The first call creates the engine in the scenario chosen by profile and attaches the
        // handler. Sound levels are reported every 500 ms in home-party or FM rooms and every 1500
        // ms otherwise. It then applies the audio mode, creates the media player and logs in.
        if (zegoExpressEngine == null) {
            zegoExpressEngine = ZegoExpressEngine.createEngine(0L, "YOUR_ZEGO_APP_SIGN", Env.isDebug(), profile == 1 ? ZegoScenario.COMMUNICATION : ZegoScenario.GENERAL, BasicConfig.INSTANCE.getApplication(), null);
            zegoExpressEngine.setEventHandler(eventHandler);
            zegoExpressEngine.setDebugVerbose(false, ZegoLanguage.CHINESE);
            if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isFmRoom()) {
                zegoExpressEngine.startSoundLevelMonitor(500);
            } else {
                zegoExpressEngine.startSoundLevelMonitor(1500);
            }
            if(profile == 1){
                communication2Mode();
            }else {
                generalMode();
            }
            // enableAux mixes the player's audio into the published stream, which is why playing
            // music also counts as speaking in onCapturedSoundLevelUpdate.
            zegoMediaPlayer = zegoExpressEngine.createMediaPlayer();
            zegoMediaPlayer.setEventHandler(mediaPlayerEventHandler);
            zegoMediaPlayer.enableAux(true);
            // 本地播放的混音音量，默认100，范围[0, 100]，0为静音
            int currentVolume = PlayerModel.get().getCurrentVolume();
            // The saved player volume, 0–100, goes through the same decibel curve as capture
            // volume.
            adjustAudioMixingVolume(currentVolume);
            enterChannel(roomId, (int) uid, profile, channelProfile);
        } else {
            // With an engine already present, as after reconnet, only the handler is re-attached
            // and the room logged into again; the scenario and audio mode stay as they were.
            zegoExpressEngine.setEventHandler(eventHandler);
            enterChannel(roomId, (int) uid, profile, channelProfile);
        }
    }



    @Override
    public void setRemoteMute(long uid, boolean mute) {
        if(zegoExpressEngine==null){
            return;
        }
        AbsNimLog.d(TAG, "setRemoteMute uid=" + uid + " mute=" + mute);
        // Streams are named by the user's uid as a decimal string, so muting a user means muting
        // the play stream with that ID.
        zegoExpressEngine.mutePlayStreamAudio(String.valueOf(uid),mute);

    }

    @Override
    public void startPlayStream(long uid) {
        // A uid of zero or below is ignored, as in stopPlayStream and setPlayVolume.
        if (uid <= 0) {
            return;
        }
        AbsNimLog.d(TAG, "startPlayStream streamId=" + uid );
        if(zegoExpressEngine!=null){
            zegoExpressEngine.startPlayingStream(uid + "");
        }

    }

    @Override
    public void stopPlayStream(long streamId) {
        if (streamId <= 0) {
            return;
        }
        AbsNimLog.d(TAG, "stopPlayStream streamId=" + streamId );
        if(zegoExpressEngine!=null){
            zegoExpressEngine.stopPlayingStream(streamId+"");
        }
    }

    @Override
    public void setPlayVolume(long uid, int volume) {
        if (uid <= 0) {
            return;
        }
        AbsNimLog.d(TAG, "setPlayVolume streamId=" + uid + " volume=" + volume);
        if(zegoExpressEngine!=null){
            zegoExpressEngine.setPlayVolume(String.valueOf(uid),volume);
        }
    }

    /**
     * 设置音量大小
     *
     * @param volume [0 ~ 100]
     */
    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if(zegoExpressEngine==null){
            return;
        }
        // Input is linear 0–100 and is mapped through getZegoVolumeByLinearValue, e.g. 50 becomes
        // 79.
        zegoExpressEngine.setCaptureVolume(getZegoVolumeByLinearValue(volume));
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (zegoMediaPlayer == null) {
            return;
        }
        zegoMediaPlayer.setVolume(getZegoVolumeByLinearValue(volume));
    }

    @Override
    public int pauseAudioMixing() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // Clearing isMusicPlaying keeps onRoomStateUpdate from restarting the track after a
        // reconnect.
        zegoMediaPlayer.pause();
        isMusicPlaying = false;
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // Progress above zero means a track was paused mid-way and is resumed. At zero, after a
        // stop or before any load, PlayerModel's current track is loaded from the start.
        if (zegoMediaPlayer.getCurrentProgress() > 0) {
            zegoMediaPlayer.resume();
        } else {
            startAudioMixing(PlayerModel.get().getCurrent().getLocalUri(), false, 1);
        }
        isMusicPlaying = true;
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
            isMusicPlaying = false;
        }
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        // loopback and cycle are not used. Any current track is stopped, and the new file starts
        // only if the asynchronous load reports error code 0. 0 is returned and isMusicPlaying is
        // set before that load finishes.
        if (zegoMediaPlayer == null || TextUtils.isEmpty(filePath)) {
            return -1;
        }
        zegoMediaPlayer.stop();
        zegoMediaPlayer.loadResource(filePath,new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    zegoMediaPlayer.start();
                }
            }
        });
        isMusicPlaying = true;
        return 0;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // Returns -1 with no player; otherwise the player's progress cast to int.
        return (int) zegoMediaPlayer.getCurrentProgress();
    }

    @Override
    public int getAudioMixingDuration() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        return (int) zegoMediaPlayer.getTotalDuration();
    }

    @Override
    public void openRever(boolean isOpen) {
        if (zegoExpressEngine != null) {
            // Reverb is either the LARGE_ROOM preset or NONE, looked up again by its value before
            // being set.
            ZegoReverbPreset reverbCard = isOpen ? ZegoReverbPreset.LARGE_ROOM : ZegoReverbPreset.NONE;
            zegoExpressEngine.setReverbPreset(ZegoReverbPreset.getZegoReverbPreset(reverbCard.value()));
        }
    }

    @Override
    public void openMonitor(boolean isOpen) {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.enableHeadphoneMonitor(isOpen);
        }
    }

    @Override
    protected void enterChannel(long roomId, int uid, int profile, int channelProfile) {
        // channelId must be stored before login because every later logoutRoom uses it. User
        // status notification is turned on so onRoomUserUpdate is called.
        channelId=roomId;
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.isUserStatusNotify = true;
        zegoExpressEngine.loginRoom(roomId+"",new ZegoUser(uid+""),roomConfig);
    }

    @Override
    public void leaveChannel() {
        // Music stops and handlers are detached before the player and engine are destroyed. The
        // engine field is cleared right away, without waiting for destroy to complete.
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            removeCallbacks();
            if (zegoMediaPlayer != null) {
                zegoExpressEngine.destroyMediaPlayer(zegoMediaPlayer);
            }
            zegoExpressEngine.logoutRoom(channelId+"");
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {

                }
            });
            zegoExpressEngine = null;
        }
        if(subscribe!=null){
            subscribe.dispose();
        }
        // Flags go back to their starting values. With inRoom false the next CONNECTED calls
        // joinAvRoom again, and with isAudienceRole true the next connect does not start
        // publishing on its own.
        isMute=false;
        remoteMuteLiveData.setValue(false);
        needRecord=false;
        inRoom = false;

        isAudienceRole = true;
    }

    @Override
    public void setMute(boolean mute) {
        // Does nothing unless both the engine and the player exist. Muting also drops capture
        // volume to 0 and clears mySoundLevel; unmuting restores capture volume 100.
        if (zegoExpressEngine == null || zegoMediaPlayer == null) {
            return;
        }
        zegoExpressEngine.muteMicrophone(mute);
        if (mute) {
            isMute = true;
            mySoundLevel = "";
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
            isMute = false;
        }
    }

    @Override
    public void switchLoopBack(boolean loopBack) {
        // After the base class records the flag, the general audio mode is re-applied through
        // reJoinChannel, whatever the room type.
        super.switchLoopBack(loopBack);
        reJoinChannel(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid());
    }

    @Override
    public void setRemoteMute(boolean isMute) {
        if (zegoExpressEngine == null) {
            return;
        }
        // Repeating the current value is a no-op. Otherwise every playback is silenced or restored
        // and the live data is updated for observers.
        if (isMute == isRemoteMute()) {
            return;
        }
        zegoExpressEngine.muteSpeaker(isMute);
        remoteMuteLiveData.setValue(isMute);
    }

    @Override
    public void setRole(int role) {
        if (zegoExpressEngine == null) {
            return;
        }
        // Role 1 publishes under the current uid and role 2 stops publishing. Any other value
        // leaves publishing alone but still marks the user as audience.
        if (role == 1) {
            // 开始推流
            zegoExpressEngine.startPublishingStream(AuthModel.get().getCurrentUid()+"");
        } else if (role == 2){
            // 停止推流
            zegoExpressEngine.stopPublishingStream();
        }
        // Capture volume is re-applied from isMute, so a muted user who starts publishing still
        // sends silence.
        isAudienceRole = role != 1;
        if (isMute) {
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
        }
    }
}
