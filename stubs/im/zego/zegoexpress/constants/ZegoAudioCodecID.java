// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: audio codec.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    DEFAULT, NORMAL
}
