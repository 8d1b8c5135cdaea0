// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: media player network event.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN, BUFFER_ENDED
}
