// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: log language.
package im.zego.zegoexpress.constants;

public enum ZegoLanguage {
    ENGLISH, CHINESE
}
