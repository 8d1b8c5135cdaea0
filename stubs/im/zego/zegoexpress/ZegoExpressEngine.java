// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the voice engine. No audio is captured or played; it keeps the room login, the published and played streams and the mute flags, and reports room, publisher and player state changes to the event handler (the room login's answer posted to the main thread, as the engine gives it after loginRoom returns; the others synchronously).
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private IZegoEventHandler eventHandler;
    private String roomID;
    private String publishingStreamID;
    private final Set<String> playingStreams = new LinkedHashSet<>();
    private final Map<String, Boolean> mutedPlayStreams = new HashMap<>();
    private final Map<String, Integer> playVolumes = new HashMap<>();
    private final Set<ZegoMediaPlayer> mediaPlayers = new LinkedHashSet<>();
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private int captureVolume = 100;
    private int allPlayStreamVolume = 100;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * appID, appSign, isTestEnv, scenario and application are ignored here, while the SDK uses the
     * app ID and sign to authenticate the app.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (engine != null) {
            for (ZegoMediaPlayer p : engine.mediaPlayers) {
                p.stop();
            }
            engine.mediaPlayers.clear();
            engine = null;
        }
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    /**
     * Empty here, while in the SDK this call switches on detailed debug output.
     */
    public void setDebugVerbose(boolean enable, ZegoLanguage language) {
    }

    /** Experimental JSON calls (device modes) have no effect here; the answer is an empty JSON object. */
    public String callExperimentalAPI(String params) {
        return "{}";
    }

    // Audio processing settings: nothing is processed here.
    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
    }

    /** Sound levels come from captured and played audio; there is none, so no level is reported. */
    public void startSoundLevelMonitor(int millisecond) {
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            logoutRoom(this.roomID);
        }
        this.roomID = roomID;
        // the engine answers the login after loginRoom returns, on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            if (roomID.equals(this.roomID) && eventHandler != null) {
                eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
            }
        });
    }

    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        stopPublishingStream();
        for (String id : playingStreams.toArray(new String[0])) {
            stopPlayingStream(id);
        }
        this.roomID = null;
        if (eventHandler != null) {
            eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject());
        }
    }

    public void startPublishingStream(String streamID) {
        if (roomID == null || streamID == null || streamID.equals(publishingStreamID)) {
            return;
        }
        // The state goes straight to PUBLISHING and skips PUBLISH_REQUESTING, which the SDK
        // reports first.
        publishingStreamID = streamID;
        if (eventHandler != null) {
            eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
        }
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        if (eventHandler != null) {
            eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject());
        }
    }

    public void startPlayingStream(String streamID) {
        if (roomID == null || streamID == null || !playingStreams.add(streamID)) {
            return;
        }
        // The state goes straight to PLAYING and skips PLAY_REQUESTING, which the SDK reports
        // first.
        if (eventHandler != null) {
            eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
        }
    }

    /** The canvas is for video, which this app does not show. */
    public void startPlayingStream(String streamID, Object canvas) {
        startPlayingStream(streamID);
    }

    public void stopPlayingStream(String streamID) {
        if (!playingStreams.remove(streamID)) {
            return;
        }
        if (eventHandler != null) {
            eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject());
        }
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        mutedPlayStreams.put(streamID, mute);
    }

    public void setPlayVolume(String streamID, int volume) {
        playVolumes.put(streamID, volume);
    }

    public void setAllPlayStreamVolume(int volume) {
        allPlayStreamVolume = volume;
    }

    public void setCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer player = new ZegoMediaPlayer();
        mediaPlayers.add(player);
        return player;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer player) {
        if (player != null && mediaPlayers.remove(player)) {
            player.stop();
        }
    }
}
