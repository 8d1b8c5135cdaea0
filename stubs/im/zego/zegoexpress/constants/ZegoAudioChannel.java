// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: audio channel count.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    MONO, STEREO
}
