// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: media player state.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY, PLAYING, PAUSING, PLAY_ENDED
}
