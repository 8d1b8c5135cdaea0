// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: stream/user list change kind.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
