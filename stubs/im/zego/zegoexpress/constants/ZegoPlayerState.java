// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: state of playing a remote stream.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
