// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: engine events.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * Declares only these callbacks; the SDK class has many more, so an override of any other callback
 * will not compile against this stub.
 */
public abstract class IZegoEventHandler {
    public void onDebugError(int errorCode, String funcName, String info) {
    }

    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {
    }

    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrum) {
    }
}
